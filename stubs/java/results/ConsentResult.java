// Stand-in for the UMP form error result: holds the code and message it is given.
package results;

/**
 * Outcome of a consent step.
 */
public final class ConsentResult {
    public final int code;
    public final String message;

    public ConsentResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
