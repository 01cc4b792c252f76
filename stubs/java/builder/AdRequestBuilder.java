// Stand-in for the ads/consent SDK's builder and delegating provider: an empty ad request, or a provider set later.
package builder;

import consent.Provider;

/**
 * Builds an ad request; made with a kind, it stands for a provider whose delegate is set later.
 */
public final class AdRequestBuilder {
    public Provider delegate;

    public AdRequestBuilder() {
    }

    public AdRequestBuilder(int kind) {
    }

    /** The delegate's value. */
    public Object get() {
        return delegate.get();
    }
}
