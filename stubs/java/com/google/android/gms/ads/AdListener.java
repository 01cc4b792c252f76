// Stand-in for the Google Mobile Ads ad listener.
package com.google.android.gms.ads;

/** Ad events: onAdFailedToLoad(error), onAdLoaded(); a, g, j, z other events. None by default. */
public abstract class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void g() {
    }

    public void onAdLoaded() {
    }

    public void j() {
    }

    public void z() {
    }
}
