// Stand-in for the Google Mobile Ads interstitial load callback used by AdManager.
package Z0;

import com.google.android.gms.ads.LoadAdError;

/** d(ad) when an interstitial loaded, b(error) when the load failed. */
public abstract class b_2 {

    public abstract void d(Object ad);

    public abstract void b(LoadAdError error);
}
