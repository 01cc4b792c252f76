/*
 * Deferred action of the kind AdManager.pendingTask holds. When run, it opens Pcpe_act_numbera5
 * from the stored activity and finishes that activity. Every mode value takes the same path, so
 * the mode does not change behavior.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera5;

public final class LaunchActivityTask extends BaseTask {
    public final Activity activity;
    public final int mode;

    public LaunchActivityTask(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Intent action = new Intent(this.activity, Pcpe_act_numbera5.class);
                this.activity.startActivity(action);
                this.activity.finish();
                return;
            default:
                Intent action2 = new Intent(this.activity, Pcpe_act_numbera5.class);
                this.activity.startActivity(action2);
                this.activity.finish();
                return;
        }
    }
}
