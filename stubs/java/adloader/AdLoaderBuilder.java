// Stand-in for the Google Mobile Ads native ad loader builder: holds what it is given.
package adloader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.D8;

import com.google.android.gms.ads.AdListener;

/** Builds an AdLoader for one ad unit. remoteBuilder is the builder itself. */
public class AdLoaderBuilder {
    public final AdLoaderBuilder remoteBuilder = this;
    private final Context context;
    private final String adUnitId;
    private Object loadedListener;
    private D8 options;
    private AdListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Keeps the listener told of a loaded native ad. */
    public void withErrorListener(Object listener) {
        this.loadedListener = listener;
    }

    /** Keeps the native ad options. */
    public void setMediaOptions(D8 options) throws RemoteException {
        this.options = options;
    }

    /** Keeps the ad listener. */
    public void withAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdLoader build() {
        return new AdLoader(context, adListener);
    }
}
