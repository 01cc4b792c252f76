/*
 * Runnable that shows a fixed hint toast, meant to be posted once the settings page is open.
 */
package app.ads;

import android.widget.Toast;

/**
 * Posted after the app's settings page opens: a short toast asking the user to allow the
 * permission there and come back.
 */
public final class SettingsHintToast implements Runnable {
    public final OpenSettingsListener listener;
    public final int mode;

    public SettingsHintToast(OpenSettingsListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The toast uses the owning listener's activity as its context, so that listener must hold
        // a live activity when the runnable fires.
        Toast.makeText(this.listener.activity, "Allow the permission in Settings, then come back",
                Toast.LENGTH_SHORT).show();
    }
}
