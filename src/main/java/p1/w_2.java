package p1;

import android.widget.Toast;

import app.ads.OpenSettingsListener;

/**
 * Posted after the app's settings page opens: a short toast asking the user to allow the
 * permission there and come back.
 */
public final class w_2 implements Runnable {
    public final OpenSettingsListener listener;
    public final int mode;

    public w_2(OpenSettingsListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Toast.makeText(this.listener.activity, "Allow the permission in Settings, then come back",
                Toast.LENGTH_SHORT).show();
    }
}
