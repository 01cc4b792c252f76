// Stand-in for the consent SDK's main-thread holder: a handler of the main looper.
package consent;

import android.os.Handler;
import android.os.Looper;

/**
 * The main looper's handler.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
