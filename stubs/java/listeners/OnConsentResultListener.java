// Stand-in for the UMP consent result listener.
package listeners;

import results.ConsentResult;

/**
 * Told the outcome of a consent step.
 */
public interface OnConsentResultListener {

    void onConsentResult(ConsentResult result);
}
