// Stand-in for the Google Mobile Ads initialisation status: no adapters here.
package S0;

import java.util.Collections;
import java.util.Map;

/** Initialisation status of the ad service. */
public class a_2 {

    /** The adapter status map: empty. */
    public Map c() {
        return Collections.emptyMap();
    }
}
