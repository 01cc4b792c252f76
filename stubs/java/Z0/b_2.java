// Stand-in for the Google Mobile Ads interstitial load callback used by AdManager.
package Z0;

import N0.k_2;

/** d(ad) when an interstitial loaded, b(error) when the load failed. */
public abstract class b_2 {

    public abstract void d(Object ad);

    public abstract void b(k_2 error);
}
