// Stand-in for the Google Mobile Ads native ad loader and its builder: no ad service here, every load ends in no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

/** Loads native ads. remoteLoader is the loader itself. */
public class AdLoader {
    public final Context context;
    public final AdLoader remoteLoader = this;
    private final AdListener adListener;

    public AdLoader(Context context, AdListener adListener) {
        this.context = context;
        this.adListener = adListener;
    }

    /** The ad listener gets "no fill" (code 3) on the main looper. */
    public void loadAdRequest(AdRequest request) throws RemoteException {
        // Always reports no fill, unlike the Mobile Ads SDK, which sends the request and may
        // deliver a native ad.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    /** Builds an AdLoader for one ad unit: holds what it is given. remoteBuilder is the builder itself. */
    public static class Builder {
        public final Builder remoteBuilder = this;
        private final Context context;
        private final String adUnitId;
        private Object loadedListener;
        private NativeAdOptionsParcel options;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /** Keeps the listener told of a loaded native ad. */
        public void forNativeAd(Object listener) {
            this.loadedListener = listener;
        }

        /** Keeps the native ad options. */
        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            this.options = options;
        }

        /** Keeps the ad listener. */
        public void withAdListener(AdListener listener) {
            this.adListener = listener;
        }

        public AdLoader build() {
            // The native-ad listener, options and ad unit id are dropped here, unlike the SDK,
            // which loads with them.
            return new AdLoader(context, adListener);
        }
    }
}
