// Stand-in for the Google Mobile Ads interstitial: no ad service here, every load ends in no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An interstitial ad. None is ever loaded here. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Loads an interstitial: the callback gets "no fill" (code 3) on the main looper. */
    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always fails with no fill, unlike the SDK, which requests an ad and may call onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    /** Shows the ad: there is none to show. */
    public void show(Activity activity) {
    }

    /** Keeps the full-screen content callback. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
