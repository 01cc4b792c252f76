// Stand-in for the Google Mobile Ads request parcel factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Turns a request into what the loader sends. */
public class AdRequestFactory {

    /** The request itself is sent. */
    public static AdRequest createRequest(Context context, AdRequest config) {
        return config;
    }
}
