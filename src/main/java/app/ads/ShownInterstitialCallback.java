/*
 * Interstitial callback whose dismiss and failed-show events both end in the same step, so the app
 * goes on whether or not the ad appeared. Mode 1 finishes AdManager's shared static state: it
 * closes the dialog and runs the queued task. Any other mode hands control back to the splash
 * activity.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app's full-screen callback of a shown interstitial. Mode 1 (owner InterstitialLoadListener)
 * ends the ad flow: it closes AdManager's progress dialog, then runs and clears the pending task.
 * Modes 2 and 3 (owner the splash InterstitialAdCallback) go on to the permission or privacy screen.
 */
public final class ShownInterstitialCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int mode;

    public ShownInterstitialCallback(Object owner, int i) {
        this.owner = owner;
        this.mode = i;
    }

    /** The ad was dismissed. */
    @Override
    public final void onAdDismissedFullScreenContent() {
        end();
    }

    /** The ad failed to show. */
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        end();
    }

    private void end() {
        // Every mode other than 1 casts the owner to InterstitialAdCallback, so the owner passed
        // with modes 2 and 3 must be of that type.
        if (this.mode != 1) {
            ((InterstitialAdCallback) this.owner).activity.startPermissionOrPrivacy();
            return;
        }
        if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.dismiss();
        }
        // The task runs first and is cleared afterwards. If both callbacks fire, the second one
        // finds null and does not run the task again.
        if (AdManager.pendingTask != null) {
            AdManager.pendingTask.run();
            AdManager.pendingTask = null;
        }
    }
}
