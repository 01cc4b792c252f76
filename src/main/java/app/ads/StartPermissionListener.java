/*
 * Click handler for Activity_permission. Mode 0 continues to openPrivacyActivity() only when
 * checkPermissions() returns true, and any other mode finishes the activity.
 */
package app.ads;

import android.view.View;

import photo.cube.live.wallpaper.com.pcpe.Activity_permission;

public final class StartPermissionListener implements View.OnClickListener {
    public final Activity_permission permissionActivity;

    public final int mode;

    public StartPermissionListener(Activity_permission activity_permission, int i) {
        this.mode = i;
        this.permissionActivity = activity_permission;
    }


    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:

                Activity_permission activity_permission = this.permissionActivity;
        // Exceptions from either call are swallowed, which leaves the user on the permission
        // screen.
        try {
            if (activity_permission.checkPermissions()) {
                activity_permission.openPrivacyActivity();
            }
        } catch (Exception e) {
        }

                return;
            default: {
                this.permissionActivity.finish();
            }
        }
    }

}
