// Stand-in for the image loader's log: writes under Universal Image Loader's tag.
package imagetools;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Image loader log lines.
 */
public final class LogUtils {

    /**
     * Logs the message (and the throwable, if any) at the priority, e.g. Log.WARN.
     */
    public static void log(final int priority, final Throwable t, final String message) {
        Log.println(priority, ImageLoader.TAG, t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
