// Stand-in for the Google Mobile Ads native ad.
package com.google.android.gms.ads.nativead;

/** A native ad; destroy() frees it. */
public class NativeAd {

    public void destroy() {
    }
}
