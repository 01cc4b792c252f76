// Stand-in for the consent SDK's window setup.
package ui;

import android.view.Window;

/**
 * Sets up the form's window.
 */
public final class WindowHelper {

    /** Whether the form's content keeps clear of the system bars. */
    public static void configureWindow(Window window, boolean fitSystemWindows) {
        window.getDecorView().setFitsSystemWindows(fitSystemWindows);
    }
}
