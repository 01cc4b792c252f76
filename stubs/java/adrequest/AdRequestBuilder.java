// Stand-in for the Google Mobile Ads request builder: holds what it is given.
package adrequest;

import android.os.Bundle;

import java.util.ArrayList;

/** Builder of an ad request: test devices and extras. */
public class AdRequestBuilder {
    public final ArrayList<String> testDeviceIds = new ArrayList<>();
    private Bundle extras;

    /** Keeps the network extras. */
    public void addExtrasBundle(Bundle extras) {
        this.extras = extras;
    }
}
