// Stand-in for the UMP consent information: the request flags and the stored consent status.
package consent;

import android.content.SharedPreferences;

/**
 * Consent state of the app. The flags are read and written under lock.
 */
public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean requested;
    public boolean updated;
    public final ConsentSdk sdk;
    public final Storage storage;

    ConsentInformation(ConsentSdk sdk, SharedPreferences preferences) {
        this.sdk = sdk;
        this.storage = new Storage(preferences);
    }

    /**
     * Where the consent status is kept ("consent_status"; never written here, so 0).
     */
    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
