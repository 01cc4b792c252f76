// Stand-in for the Google Mobile Ads flag set: nothing to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The ad service's flags; La is the background-load flag. */
public class H7 {
    public static final C7 La = new C7();

    /** Loads the flags: there are none to load. */
    public static void a(Context context) {
    }
}
