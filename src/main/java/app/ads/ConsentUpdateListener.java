/*
 * Consent update callback that ignores the result and always moves the splash activity on to
 * loading an ad.
 */
package app.ads;

import listeners.OnConsentResultListener;
import photo.cube.live.wallpaper.com.pcpe.SplashActivity;
import results.ConsentResult;

public final class ConsentUpdateListener implements OnConsentResultListener {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity t) {
        this.activity = t;
    }

    @Override
    public void onConsentResult(ConsentResult result) {
        this.activity.loadAdThenContinue();
    }
}
