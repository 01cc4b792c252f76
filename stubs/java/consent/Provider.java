// Stand-in for the consent SDK's value provider: hands out one value on request.
package consent;

/**
 * Gives a value when asked.
 */
public interface Provider {

    /** The value this provider stands for. */
    Object get();

    /** A provider that asks the source once and then keeps giving the same value. */
    static Provider cached(Provider source) {
        Object[] value = new Object[1];
        return () -> {
            synchronized (value) {
                if (value[0] == null) {
                    value[0] = source.get();
                }
                return value[0];
            }
        };
    }
}
