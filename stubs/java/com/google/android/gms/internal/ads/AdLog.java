// Stand-in for the Google Mobile Ads logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Logs ad errors. */
public class AdLog {

    public static void logSpecError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logLoadError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
