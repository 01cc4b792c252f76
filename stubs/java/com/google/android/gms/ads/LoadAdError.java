// Stand-in for the Google Mobile Ads load error: code, message, domain.
package com.google.android.gms.ads;

/** A failed ad load. */
public class LoadAdError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
