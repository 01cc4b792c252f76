// Stand-in for the consent SDK's delayed form dependency: no form is built here, so it holds nothing.
package provider;

import consent.ConsentDependency;
import consent.Provider;

/**
 * The form dependency, given to the loader wiring.
 */
public final class DelayedProvider {

    public DelayedProvider(Provider context, int kind, ConsentDependency dependency) {
    }
}
