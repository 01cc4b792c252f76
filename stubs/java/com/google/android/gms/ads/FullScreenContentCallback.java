// Stand-in for the Google Mobile Ads full-screen content callback.
package com.google.android.gms.ads;

/** Events of a full-screen ad: dismissed, failed to show, shown. None by default. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Takes no error here, unlike the SDK's, which passes an AdError.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
