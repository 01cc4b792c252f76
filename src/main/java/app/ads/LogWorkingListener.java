/*
 * Handles an ad SDK initialization status by mode: modes 0 and 1 ignore it, and any other mode
 * logs the per-adapter status map at debug level.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;

public final class LogWorkingListener {


    public final int mode;

    public LogWorkingListener(int i) {
        this.mode = i;
    }

    public final void logState(InitializationStatus status) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:

                // Concatenating with "" turns the map into its string form for the log call.
                Log.d("working", status.getAdapterStatusMap() + "");
                return;
        }
    }

}
