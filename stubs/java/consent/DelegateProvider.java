// Stand-in for the consent SDK's delegating provider: a provider whose delegate is set later.
package consent;

/**
 * Made with a kind, it stands for a provider whose delegate is set later.
 */
public final class DelegateProvider {
    public Provider delegate;

    public DelegateProvider(int kind) {
    }

    /** The delegate's value. */
    public Object get() {
        return delegate.get();
    }
}
