// Stand-in for a Google Mobile Ads interstitial handle.
package com.google.android.gms.internal.ads;

/** An interstitial handle; e() destroys it. */
public class Ib {

    public void e() {
    }
}
