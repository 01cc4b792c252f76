// Stand-in for a Google Mobile Ads switch: off.
package com.google.android.gms.internal.ads;

/** A switch of the ad service; c is the background-load switch. */
public class i8 {
    public static final i8 c = new i8();

    /** Off. */
    public Boolean s() {
        return false;
    }
}
