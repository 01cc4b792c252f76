// Stand-in for the AndroidX permission helpers (ContextCompat/ActivityCompat): hands on to the platform calls.
package compat;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/** Permission check and request. */
public final class PermissionCompat {
    /** The grant state of a permission for this app. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Asks for the permissions; the answer arrives in the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Null or empty names pass through, unlike ActivityCompat, which throws
        // IllegalArgumentException.
        activity.requestPermissions(permissions, requestCode);
    }
}
