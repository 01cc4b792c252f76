/*
 * Click handler for a dialog on the permission screen. It closes the dialog, opens the system
 * app-details settings page for this app where permissions can be granted by hand, then posts a
 * SettingsHintToast to the UI thread.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.cube.live.wallpaper.com.pcpe.Activity_permission;

public final class OpenSettingsListener implements View.OnClickListener {
    public final Activity_permission activity;
    public final Dialog dialog;

    public OpenSettingsListener(Activity_permission activity_permission, Dialog dialog) {
        this.activity = activity_permission;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        dialog.dismiss();

        Intent intent = new Intent();

        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

        Activity_permission host = this.activity;
        // The "package" scheme URI carrying this app's package name is what selects this app's
        // page in settings.
        intent.setData(Uri.fromParts("package", host.getPackageName(), null));

        host.startActivity(intent);
        try {
            // Any exception while posting the hint is ignored; the settings screen has already
            // been launched by then.
            host.runOnUiThread(new SettingsHintToast(this, 1));
        } catch (Exception e) {
        }
    }
}
