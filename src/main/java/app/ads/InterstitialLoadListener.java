/*
 * Receives the result of an interstitial load started by AdManager and drives the rest of the ad
 * flow. Mode 0 handles the first ad unit and, on failure, starts one retry with the retry unit
 * under mode 1; mode 1 ends the flow either way. A loaded ad is shown on the stored activity after
 * the shared progress dialog closes. On final failure the dialog closes and AdManager.pendingTask
 * runs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import photo.cube.live.wallpaper.com.pcpe.R;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final int mode;

    public InterstitialLoadListener(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.mode) {
            case 0:
                InterstitialAd firstAd = (InterstitialAd) obj;
                Log.i("interstitialAd==>", "onAdLoaded");
                if (firstAd != null) {
                    if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
                        AdManager.progressDialog.dismiss();
                    }
                    firstAd.show(this.activity);
                }
                // An ad from the first unit reports its full-screen events to
                // ShownInterstitialCallback, which receives this listener and mode 1.
                firstAd.setFullScreenContentCallback(new ShownInterstitialCallback(this, 1));
                return;
            default:
                InterstitialAd retryAd = (InterstitialAd) obj;
                Log.i("interstitialAd==>", "onAdLoaded");
                if (retryAd != null) {
                    if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
                        AdManager.progressDialog.dismiss();
                    }
                    retryAd.show(this.activity);
                }
                // An ad from the retry unit uses AdFullScreenCallback, which runs pendingTask once
                // the ad is dismissed or fails to show.
                retryAd.setFullScreenContentCallback(new AdFullScreenCallback());
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
        Log.i("interstitialAd==>", error.message);
        // The progress dialog stays up during the retry, and pendingTask is left for the mode 1
        // listener to run.
        final Activity host = this.activity;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAd.load(host, host.getString(R.string.interstitial_retry), adRequest, new InterstitialLoadListener(host, 1));

        return;
            default:

        Log.i("interstitialAd==>", error.message);
        if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.dismiss();
        }
        // After the retry also fails, the queued action runs so the flow continues without an ad,
        // and is then cleared.
        if (AdManager.pendingTask == null) {
            return;
        }
        AdManager.pendingTask.run();
        AdManager.pendingTask = null;
        return;

        }
    }

}
