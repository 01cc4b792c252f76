// Stand-in for the UMP form loader: no consent server here, so no form can be built.
package consent;

import listeners.OnConsentResultListener;
import listeners.OnFormLoadedListener;

/**
 * Loads the consent form.
 */
public final class ConsentFormLoader {

    /** Reports that no form can be built (error 3). */
    public void load(OnFormLoadedListener formListener, OnConsentResultListener resultListener) {
        resultListener.onConsentResult(new ConsentError("No available form can be built.", 3).build());
    }
}
