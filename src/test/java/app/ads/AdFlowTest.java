/*
 * Robolectric tests that drive the ad flows of the splash, menu, picker and photo screens with the
 * network set online or offline. They check that the app reaches the expected next screen or
 * closes its wait dialog either way. Two helpers read the results: one counts interstitial
 * failures from the log, and the other names the next activity started. Each loop sets the network
 * first and then builds a fresh activity, because the screens check connectivity while being
 * created.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import photo.cube.live.wallpaper.com.pcpe.ActPhoto;
import photo.cube.live.wallpaper.com.pcpe.Activity_permission;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera5;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera8;
import photo.cube.live.wallpaper.com.pcpe.R;
import photo.cube.live.wallpaper.com.pcpe.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every ad flow ends in the stand-in's "no fill" and the app goes on, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    /** Makes the active network validated (online) or not (offline). */
    public static void network(boolean online) {
        // Offline is a network with no capabilities. Online adds only VALIDATED, which is what the
        // app's connectivity check reads.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Interstitial load failures logged so far. */
    private static int adFailures() {
        // Each failed interstitial load writes one entry under this tag, so the difference between
        // counts taken before and after gives the number of attempts.
        return ShadowLog.getLogsForTag("interstitialAd==>").size();
    }

    private static String next(Activity activity) {
        // Throws NullPointerException if nothing was started, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashWithAdFlagGoesOnAfterRetryOrAtOnceOffline() {
        // Written and committed before the splash is built, so the splash finds the ad flag set
        // while it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoadAdShared", 0).edit().putBoolean("getLoadAdShared", true).commit();
        for (boolean online : new boolean[]{true, false}) {
            network(online);
            int before = adFailures();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Online, the splash tries twice, a load and one retry, before going on. Offline, it
            // does not try at all.
            assertEquals(online ? 2 : 0, adFailures() - before);
            // READ_MEDIA_IMAGES is not granted, so the permission screen comes next.
            assertEquals(Activity_permission.class.getName(), next(splash));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void nativeNoFillClosesDialogOnlineAndAdRowCollapsesOffline() {
        for (boolean online : new boolean[]{true, false}) {
            network(online);
            // Resets the static dialogs, so one left from the previous loop cannot pass the check.
            Pcpe_act_numbera12.progressDialog = null;
            Pcpe_act_numbera8.progressDialog = null;
            Activity menu = Robolectric.buildActivity(Pcpe_act_numbera12.class).setup().get();
            Activity picker = Robolectric.buildActivity(Pcpe_act_numbera8.class).setup().get();
            if (online) {
                // Online, the native load ends at once and its listener closes each screen's
                // dialog.
                assertFalse(Pcpe_act_numbera12.progressDialog.isShowing());
                assertFalse(Pcpe_act_numbera8.progressDialog.isShowing());
            } else {
                // Offline, each screen collapses its ad row to zero height instead of loading.
                assertEquals(0, menu.findViewById(R.id.main_linear).getLayoutParams().height);
                assertEquals(0, picker.findViewById(R.id.main_linear).getLayoutParams().height);
            }
        }
    }

    @Test
    public void bannerNoFillClosesPhotoDialog() {
        network(true);
        // Resets the static dialog, so one left by an earlier test cannot pass the check.
        ActPhoto.progressDialog = null;
        Robolectric.buildActivity(ActPhoto.class).setup();
        assertFalse(ActPhoto.progressDialog.isShowing());
    }

    @Test
    public void backReachesCubeHomeAfterTwoFailuresOrAtOnceOffline() {
        for (boolean online : new boolean[]{true, false}) {
            network(online);
            for (Class<? extends Activity> screen : List.of(ActPhoto.class, Pcpe_act_numbera8.class)) {
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                int before = adFailures();
                activity.onBackPressed();
                if (online) {
                    // Online, Back starts nothing right away. The ad attempts run from the main
                    // looper first.
                    assertNull(shadowOf(activity).getNextStartedActivity());
                    // Runs the posted ad callbacks: two failed loads, then the callback that
                    // closes AdManager's dialog and moves on.
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(2, adFailures() - before);
                    assertFalse(AdManager.progressDialog.isShowing());
                }
                // Online or offline, Back ends on the cube home screen and finishes the current
                // one.
                assertEquals(Pcpe_act_numbera5.class.getName(), next(activity));
                assertTrue(activity.isFinishing());
            }
        }
    }
}
