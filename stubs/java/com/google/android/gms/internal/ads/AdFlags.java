// Stand-in for the Google Mobile Ads flag set: nothing to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The ad service's flags. */
public class AdFlags {
    public static final AdFlag BACKGROUND_LOAD = new AdFlag();

    /** Loads the flags: there are none to load. */
    public static void initialize(Context context) {
    }
}
