// Stand-in for the Google Mobile Ads interstitial used by AdManager: no ad service here, every load ends in no fill.
package Z0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** An interstitial ad. None is ever loaded here. */
public class a_2 {
    private FullScreenContentCallback callback;

    /** Loads an interstitial: the callback gets "no fill" (code 3) on the main looper. */
    public static void a(Activity activity, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new com.google.android.gms.ads.LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    /** Keeps the full-screen content callback. */
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: there is none to show. */
    public void c(Activity activity) {
    }
}
