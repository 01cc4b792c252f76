// Stand-in for the Play services API Feature.
package com.google.android.gms.common;

/** An API feature. */
public class Feature {
}
