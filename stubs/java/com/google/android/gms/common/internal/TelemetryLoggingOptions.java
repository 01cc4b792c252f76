// Stand-in for the Play services TelemetryLoggingOptions.
package com.google.android.gms.common.internal;

/** Telemetry options. */
public class TelemetryLoggingOptions {
}
