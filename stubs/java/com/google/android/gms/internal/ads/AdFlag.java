// Stand-in for a Google Mobile Ads flag.
package com.google.android.gms.internal.ads;

/** A flag of the ad service. */
public class AdFlag {
}
