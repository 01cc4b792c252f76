// Stand-in for the Google Mobile Ads native request: holds its builder.
package adrequest;

/** A native ad request. */
public class AdRequestConfig {
    private final AdRequestBuilder builder;

    public AdRequestConfig(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
