// Stand-in for the consent SDK's injected value: hands out what it wraps.
package inject;

import consent.Provider;

/**
 * Provides a wrapped value.
 */
public final class FactoryWrapper implements Provider {
    private final Object value;

    public FactoryWrapper(Object value, int kind) {
        this.value = value;
    }

    /** The wrapped value; a wrapped provider is asked for its value. */
    @Override
    public Object get() {
        return value instanceof Provider ? ((Provider) value).get() : value;
    }
}
