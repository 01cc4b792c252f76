// Stand-in for the Google Mobile Ads native ad loader: no ad service here, every load ends in no fill.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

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
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
