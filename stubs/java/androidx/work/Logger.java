// Stand-in for the WorkManager Logger: writes to the Android log.
package androidx.work;

import android.util.Log;

/** The work logger. */
public class Logger {
    private static final Logger instance = new Logger();

    /** The logger. */
    public static Logger get() {
        return instance;
    }

    /** Logs a debug message with the first throwable, if any. */
    public void debug(String tag, String message, Throwable[] throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
