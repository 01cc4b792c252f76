/*
 * Load callback for the splash interstitial, where attempt 0 means the first load and any other
 * value means the retry. After a first failure it requests the retry ad unit with a new callback
 * of attempt 1; after a retry failure it continues with startPermissionOrPrivacy. Once loaded,
 * either attempt shows the ad and attaches a ShownInterstitialCallback tagged 2 or 3.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import photo.cube.live.wallpaper.com.pcpe.R;
import photo.cube.live.wallpaper.com.pcpe.SplashActivity;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final int attempt;
    public final SplashActivity activity;

    public InterstitialAdCallback(SplashActivity t, int i) {
        this.attempt = i;
        this.activity = t;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Any attempt other than 0 is treated as the final one, so there is at most one retry.
        switch(this.attempt) {
            case 0:
                Log.i("interstitialAd==>", adError.message);
                AdRequest.Builder builder = new AdRequest.Builder();
                // A request built from an empty builder, carrying no extra targeting.
                AdRequest request = new AdRequest(builder);
                // Retry once; the retry callback continues the app on failure
                InterstitialAd.load(this.activity, this.activity.getString(R.string.interstitial_retry), request, new InterstitialAdCallback(this.activity, 1));
                return;
            default:
                Log.i("interstitialAd==>", adError.message);
                this.activity.startPermissionOrPrivacy();
        }
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        switch(this.attempt) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) loaded;
                Log.i("interstitialAd==>", "onAdLoaded");
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                }
                // Tag 2 tells the shown-ad callback that the ad came from the first load; tag 3
                // marks the retry.
                interstitialAd.setFullScreenContentCallback(new ShownInterstitialCallback(this, 2));
                return;
            }
            default: {
                InterstitialAd interstitialAd = (InterstitialAd) loaded;
                Log.i("interstitialAd==>", "onAdLoaded");
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                }
                interstitialAd.setFullScreenContentCallback(new ShownInterstitialCallback(this, 3));
            }
        }
    }
}
