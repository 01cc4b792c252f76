// Stand-in for the Google Mobile Ads request parcel factory.
package adrequest;

import android.content.Context;

/** Turns a request into what the loader sends. */
public class AdRequestFactory {

    /** The request itself is sent. */
    public static AdRequestConfig createRequest(Context context, AdRequestConfig config) {
        return config;
    }
}
