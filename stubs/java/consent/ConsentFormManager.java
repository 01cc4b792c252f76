// Stand-in for the UMP form manager: with no consent server no form is ever pending.
package consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the pending form (none here) and the form factory.
 */
public final class ConsentFormManager {
    public final AtomicReference<ConsentFormHolder> pendingForm = new AtomicReference<>();
    public final Provider factoryProvider;

    ConsentFormManager(ConsentSdk sdk) {
        ConsentFormFactory factory = new ConsentFormFactory(sdk);
        factoryProvider = () -> factory;
    }
}
