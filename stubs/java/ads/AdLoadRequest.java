// Stand-in for the Google Mobile Ads request used by the splash screen: holds its builder.
package ads;

import builder.AdRequestBuilder;

/** The splash interstitial's request. */
public class AdLoadRequest {
    private final AdRequestBuilder builder;

    public AdLoadRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
