// Stand-in for the Google Mobile Ads request builder used by AdManager: nothing to set.
package y0;

/** Builder of an interstitial request (N0.f). */
public class j_2 {
}
