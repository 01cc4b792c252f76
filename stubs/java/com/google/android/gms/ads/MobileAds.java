// Stand-in for the Google Mobile Ads entry point: no ad service here, initialisation reports an empty status.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;

import app.ads.LogWorkingListener;

/** Starts the (absent) ad service: the listener gets an empty adapter status at once. */
public class MobileAds {

    /** Hands the listener an empty initialisation status. */
    public static void initialize(Context context, LogWorkingListener listener) {
        // Reports at once with no adapters, unlike the SDK, which reports later.
        listener.logState(new InitializationStatus());
    }
}
