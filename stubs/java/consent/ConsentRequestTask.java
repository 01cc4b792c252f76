// Stand-in for the UMP consent info update request: no consent server here, so no form is ever available.
package consent;

import android.app.Activity;

import listeners.OnConsentResultListener;
import listeners.OnFormLoadedListener;
import params.RequestParams;
import results.ConsentResult;

/**
 * The consent info update, run on the SDK's background executor.
 */
public final class ConsentRequestTask implements Runnable {
    private final ConsentSdk sdk;
    private final OnConsentResultListener resultListener;

    public ConsentRequestTask(ConsentSdk sdk, Activity activity, RequestParams params, OnFormLoadedListener formListener, OnConsentResultListener resultListener, int mode) {
        this.sdk = sdk;
        this.resultListener = resultListener;
    }

    /** Marks the information updated, then reports on the main looper that no form is available. */
    @Override
    public void run() {
        ConsentInformation info = (ConsentInformation) sdk.consentInfoProvider.get();
        synchronized (info.lock) {
            info.updated = true;
        }
        ConsentResult result = new ConsentError("No available form can be built.", 3).build();
        ConsentSdk.mainHandler.post(() -> resultListener.onConsentResult(result));
    }
}
