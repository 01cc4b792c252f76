// Stand-in for the UMP form-loaded listener.
package listeners;

import consent.ConsentForm;

/**
 * Told when a consent form has loaded.
 */
public interface OnFormLoadedListener {

    void onFormLoaded(ConsentForm consentForm);
}
