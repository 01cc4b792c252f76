// Stand-in for the Play services telemetry feature list: none here.
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.Feature;

/** Telemetry API features. */
public final class TelemetryFeatures {
    public static final Feature[] ALL = new Feature[0];
}
