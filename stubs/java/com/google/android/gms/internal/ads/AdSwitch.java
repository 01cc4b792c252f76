// Stand-in for a Google Mobile Ads switch: off.
package com.google.android.gms.internal.ads;

/** A switch of the ad service. */
public class AdSwitch {
    public static final AdSwitch BACKGROUND_LOAD = new AdSwitch();

    /** Off. */
    public Boolean get() {
        return false;
    }
}
