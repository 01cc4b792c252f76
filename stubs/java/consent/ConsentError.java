// Stand-in for the UMP form error: a message and a code.
package consent;

import android.util.Log;

import results.ConsentResult;

/**
 * A consent error, handed on as a result or logged.
 */
public final class ConsentError {
    private final String message;
    private final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /** The error as a result for a listener. */
    public ConsentResult build() {
        return new ConsentResult(code, message);
    }

    /** Logs the error. */
    public void report() {
        Log.w("ConsentError", code + ": " + message);
    }
}
