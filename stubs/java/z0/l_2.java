// Stand-in for the WorkManager logger: writes to the Android log.
package z0;

import android.util.Log;

/** The work logger. */
public class l_2 {
    private static final l_2 instance = new l_2();

    /** The logger. */
    public static l_2 d() {
        return instance;
    }

    /** Logs a debug message with the first throwable, if any. */
    public void h(String tag, String message, Throwable[] throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
