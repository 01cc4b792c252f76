// Stand-in for the Google Mobile Ads request used by AdManager: holds its builder.
package N0;

/** An interstitial ad request. */
public class f {
    private final y0.j_2 builder;

    public f(y0.j_2 builder) {
        this.builder = builder;
    }
}
