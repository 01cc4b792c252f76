package app.ads;

import android.util.Log;

public final class LogWorkingListener {


    public final int mode;

    public LogWorkingListener(int i) {
        this.mode = i;
    }

    private void onStartStub(S0.a_2 status) {
    }

    private void onStopStub(S0.a_2 status) {
    }

    /**
     * Modes 0 and 1 are silent. Every other mode logs the status under the tag "working".
     */
    public final void logState(S0.a_2 status) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:

                Log.d("working", status.c() + "");
                return;
        }
    }

}
