// Stand-in for the Google Mobile Ads interstitial loader used by the splash screen: no ad service here, every load ends in no fill.
package dialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import interstitial.InterstitialAdLoadCallback;

/** Loads the splash interstitial. */
public class ConsentDialog {

    /** The callback gets "no fill" on the main looper. */
    public static void show(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
