// Stand-in for the UMP form-loader wiring: no consent server here, so it only yields a loader that finds no form.
package consent;

import inject.FactoryWrapper;
import provider.DelayedProvider;

/**
 * Gives the form loader.
 */
public final class ConsentDependency implements Provider {

    public ConsentDependency(FactoryWrapper source, Provider context, Provider main, FormSettings settings, DelegateProvider loaderRef, Provider executor) {
    }

    public ConsentDependency(FactoryWrapper source, Provider store, Provider context, Provider executor, FactoryWrapper form, DelayedProvider dependency) {
    }

    /** A new form loader. */
    @Override
    public Object get() {
        return new ConsentFormLoader();
    }
}
