/*
 * Gets storage or media read permission from the user before moving on to the privacy screen.
 * checkPermissions asks for READ_MEDIA_IMAGES from API 33 up and for the two external storage
 * permissions from API 23 to 32. onRequestPermissionsResult checks the same set again and either
 * opens PCPE_ACT_PRIVACY, closing this screen, or shows a full-screen denied dialog. onCreate
 * wires two buttons to StartPermissionListener with modes 0 and 1.
 */
package photo.cube.live.wallpaper.com.pcpe;

import app.ads.OpenSettingsListener;
import app.ads.StartPermissionListener;
import app.promo.ActionClickListener;

import compat.PermissionCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import photo.cube.live.wallpaper.com.pcpe.cube.PCPE_ACT_PRIVACY;

@SuppressLint("SetJavaScriptEnabled")
public class Activity_permission extends Activity {
    public final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * Returns true only when nothing is missing. After it issues a request it returns false, so
     * the caller must wait for onRequestPermissionsResult. A request lists only the permissions
     * still missing, for example only READ when WRITE is already held.
     */
    public final boolean checkPermissions() {
        int i = Build.VERSION.SDK_INT;

        if (i >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+
            int hasMediaImage = PermissionCompat.checkSelfPermission(this, mediaPermissions[0]);
            List<String> permissions = new ArrayList<>();
            if (hasMediaImage != PackageManager.PERMISSION_GRANTED) permissions.add(mediaPermissions[0]);
            if (!permissions.isEmpty()) {
                // Request code 101, which the result handler does not check.
                PermissionCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 101);
                return false;
            }
            return true;
        } else if (i >= Build.VERSION_CODES.M) {
            // Android 6 - 12
            int hasWrite = PermissionCompat.checkSelfPermission(this, storagePermissions[0]);
            int hasRead = PermissionCompat.checkSelfPermission(this, storagePermissions[1]);
            List<String> permissions = new ArrayList<>();
            if (hasWrite != PackageManager.PERMISSION_GRANTED) permissions.add(storagePermissions[0]);
            if (hasRead != PackageManager.PERMISSION_GRANTED) permissions.add(storagePermissions[1]);
            if (!permissions.isEmpty()) {
                PermissionCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 101);
                return false;
            }
            return true;
        }
        // Below API 23 permissions are granted at install time, so there is nothing to request.
        return true; // Android 5 and below
    }

    public final void showPermissionDeniedDialog() {
        // Shown full screen with no title and a transparent window background; a tap outside does
        // not close it.
        Dialog errordialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        errordialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errordialog.setContentView(R.layout.custom_dialog_permission_denied);
        errordialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        errordialog.setCanceledOnTouchOutside(false);

        Button btnQuit = errordialog.findViewById(R.id.btn_quit);
        Button btnSettings = errordialog.findViewById(R.id.btn_setting);

        // What each button does is left to ActionClickListener, here in mode 6, and to
        // OpenSettingsListener; both get the dialog.
        btnQuit.setOnClickListener(new ActionClickListener(errordialog, 6));

        btnSettings.setOnClickListener(new OpenSettingsListener(this, errordialog));

        errordialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.btnPhoto_loader).setOnClickListener(new StartPermissionListener(this, 0));
        findViewById(R.id.btnVideo_loader).setOnClickListener(new StartPermissionListener(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionCompat.checkSelfPermission(this, mediaPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                openPrivacyActivity();
            } else {
                showPermissionDeniedDialog();
            }
        } else if (sdk >= Build.VERSION_CODES.M) {
            int write = PermissionCompat.checkSelfPermission(this, storagePermissions[0]);
            int read = PermissionCompat.checkSelfPermission(this, storagePermissions[1]);
            if (write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED) {
                openPrivacyActivity();
            } else {
                showPermissionDeniedDialog();
            }
        } else {
            // Below API 23 nothing was asked, so the privacy screen opens at once.
            openPrivacyActivity();
        }
    }

    public final void openPrivacyActivity() {
        Intent intent = new Intent(Activity_permission.this, PCPE_ACT_PRIVACY.class);
        // setFlags replaces any flags already on the intent before CLEAR_TOP is added, and finish
        // removes this screen so back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
