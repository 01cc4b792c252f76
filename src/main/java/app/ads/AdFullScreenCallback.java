/*
 * Reacts to the lifecycle of an interstitial loaded through AdManager. Once the ad is dismissed or
 * fails to show, it closes AdManager's shared progress dialog if that dialog is still up, then
 * runs the deferred AdManager.pendingTask once. Showing the ad only logs.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was dismissed.");
        if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.dismiss();
        }
        if (AdManager.pendingTask == null) {
            return;
        }
        // The task is cleared after it runs so a later callback cannot run it again; a null task
        // means nothing was queued.
        AdManager.pendingTask.run();
        AdManager.pendingTask = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("interstitialAd==>", "The ad failed to show.");
        if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.dismiss();
        }
        if (AdManager.pendingTask == null) {
            return;
        }
        AdManager.pendingTask.run();
        AdManager.pendingTask = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }


}
