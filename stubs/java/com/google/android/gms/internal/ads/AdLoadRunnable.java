// Stand-in for the Google Mobile Ads background native load task.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/** Loads a native ad request off the main thread, as the direct path does. */
public class AdLoadRunnable implements Runnable {
    private final AdLoader loader;
    private final AdRequest config;

    public AdLoadRunnable(AdLoader loader, AdRequest config, int type, boolean flag) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            loader.remoteLoader.loadAdRequest(AdRequestFactory.createRequest(loader.context, config));
        } catch (RemoteException e) {
            AdLog.logLoadError("Failed to load ad.", e);
        }
    }
}
