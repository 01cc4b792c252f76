/*
 * Runs after the consent form is dismissed or could not be shown. When the stored status is 3 it
 * saves "getLoadAdShared" as true and starts loading an ad; in every case it then asks the
 * activity to show the consent form again.
 */
package app.ads;

import consent.ConsentInformation;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStatusHandler {
    public final ConsentShowListener owner;

    public ConsentStatusHandler(ConsentShowListener l) {
        this.owner = l;
    }

    public final void handleConsentStatus() {
        ConsentInformation consentInfo = this.owner.activity.consentInfo;
        boolean updated;
        synchronized (consentInfo.lock) {
            updated = consentInfo.updated;
        }
        // The status counts as 0 until the consent info has been updated.
        if ((!updated ? 0 : consentInfo.storage.preferences.getInt("consent_status", 0)) == 3) {
            SharedPreferences.Editor edit = this.owner.activity.getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE).edit();
            edit.putBoolean("getLoadAdShared", true);
            edit.apply();
            this.owner.activity.loadAdThenContinue();
        }
        this.owner.activity.showConsentForm();
    }
}
