// Stand-in for the Google Mobile Ads initialisation status: no adapters here.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

/** Initialisation status of the ad service. */
public class InitializationStatus {

    /** The adapter status map: empty. */
    public Map getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
