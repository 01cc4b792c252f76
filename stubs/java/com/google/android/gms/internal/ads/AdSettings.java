// Stand-in for the Google Mobile Ads flag store: every flag is off.
package com.google.android.gms.internal.ads;

/** The ad service's flags. */
public class AdSettings {
    public static final AdSettings settings = new AdSettings();
    public final AdSettings flags = this;

    /** Every flag is off. */
    public Boolean isEnabled(AdFlag flag) {
        return false;
    }
}
