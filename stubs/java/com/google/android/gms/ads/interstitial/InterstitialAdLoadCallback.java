// Stand-in for the Google Mobile Ads interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** onAdLoaded(ad) when an interstitial loaded, onAdFailedToLoad(error) when the load failed. */
public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
