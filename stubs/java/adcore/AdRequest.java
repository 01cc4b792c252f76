// Stand-in for the Google Mobile Ads request: holds its builder.
package adcore;

import adrequest.AdRequestBuilder;

/** An ad request. */
public class AdRequest {
    private final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
