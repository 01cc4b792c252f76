/*
 * Application base class that holds static values shared across screens, plus a connectivity check
 * AdManager uses to decide whether to attempt an ad load.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public abstract class AppBase extends Application{
    public static Bitmap placeholder;
    public static Bitmap thumbnail;
    public static String marketUrlPrefix = "market://details?id=";
    public static boolean hasRated;
    public static int startMode = 1;
    public static int displayMode = 2;
    public static int maxWidth = 1080;

    public static boolean isNetworkAvailable(Context context) {
            // From API 23, a network counts only if the active one reports validated internet
            // access. A null capabilities result, as when no network is active, means offline.
            if (Build.VERSION.SDK_INT >= 23) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    return true;
                }
                return false;
            }
            // Older platforms accept a network that is connected or still connecting.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
                return false;
            }
            return true;
    }
}
