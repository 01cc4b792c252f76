// Stand-in for the Google Mobile Ads banner view: no ad service here, every load ends in no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner that stays empty. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The listener set by then gets "no fill" (code 3) on the main looper. */
    public void loadAd(AdRequest request) {
        // Always reports no fill, unlike the Mobile Ads SDK, which requests a banner; a listener
        // set before the post runs still gets it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
