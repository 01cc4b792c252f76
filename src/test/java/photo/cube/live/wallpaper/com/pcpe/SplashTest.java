/*
 * Robolectric tests for SplashActivity: a first launch that updates consent off the main thread
 * and tries an ad twice before moving on, and an offline launch whose next screen depends on the
 * media permission. They also check how the splash adds and removes its entry in
 * LocalReceiverRegistry on resume and pause. setLoadAdFlag stores the LoadAdShared flag before
 * launch.
 */
package photo.cube.live.wallpaper.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdFlowTest;

import broadcast.LocalReceiverRegistry;
import broadcast.ReceiverRecord;
import consent.ConsentInformation;
import consent.ConsentSdk;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import photo.cube.live.wallpaper.com.pcpe.cube.PCPE_ACT_PRIVACY;

/** The splash screen: consent update, ad, next screen, and its receiver registration. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void setLoadAdFlag() {
        // commit writes synchronously, so the flag is stored before the activity reads it.
        app.getSharedPreferences("LoadAdShared", 0).edit().putBoolean("getLoadAdShared", true).commit();
    }

    private String launchedScreen() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs every queued main-looper task, delayed ones included, so the splash reaches its
        // hand-off.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchUpdatesConsentInBackgroundThenAsksForAdThenOpensNextScreen() throws Exception {
        AdFlowTest.network(true);
        ConsentInformation info = (ConsentInformation) ConsentSdk.get(app).consentInfoProvider.get();
        ActivityController<SplashActivity> c;
        // Holding the lock keeps a task on another thread from marking the update.
        synchronized (info.lock) {
            c = Robolectric.buildActivity(SplashActivity.class).setup();
            // The request starts during setup, but while the lock is held the update cannot be
            // marked, so no next screen opens yet.
            assertTrue(info.requested);
            assertFalse(info.updated);
            assertNull(shadowOf(c.get()).getNextStartedActivity());
        }
        Intent next = null;
        // Up to 500 rounds of 10 ms, about 5 s, giving the background update and both ad attempts
        // time to finish.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        assertTrue(info.updated);
        // The first try and the retry both failed before the next screen opened.
        assertEquals(2, ShadowLog.getLogsForTag("interstitialAd==>").size());
        // With no LoadAdShared flag and no permission, the launch ends on the permission screen.
        assertEquals(Activity_permission.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineLaunchOpensPermissionScreenOrPrivacyWhenGranted() {
        AdFlowTest.network(false);
        setLoadAdFlag();
        assertEquals(Activity_permission.class.getName(), launchedScreen());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Once the permission is granted, the same launch skips straight to the privacy screen.
        assertEquals(PCPE_ACT_PRIVACY.class.getName(), launchedScreen());
    }

    @Test
    public void resumeRegistersOneRecordAndPauseRemovesIt() {
        AdFlowTest.network(false);
        setLoadAdFlag();
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        LocalReceiverRegistry registry = LocalReceiverRegistry.getInstance(splash);
        // Records are grouped under the activity's receiverKey.
        ArrayList<ReceiverRecord> records = registry.receivers.get(splash.receiverKey);
        assertEquals(1, records.size());
        assertTrue(records.get(0).filter.hasAction("ACTION_UPDATE_DATA"));
        // The action map holds an equal list, so a broadcast of ACTION_UPDATE_DATA reaches this
        // receiver.
        assertEquals(records, registry.actions.get("ACTION_UPDATE_DATA"));
        c.pause();
        // Pause marks the record dead and drops both map entries.
        assertTrue(records.get(0).dead);
        assertNull(registry.receivers.get(splash.receiverKey));
        assertNull(registry.actions.get("ACTION_UPDATE_DATA"));
        // Repeated resume and pause must leave exactly one record, not one per resume.
        c.resume().pause().resume();
        assertEquals(1, registry.receivers.get(splash.receiverKey).size());
        assertEquals(1, registry.actions.get("ACTION_UPDATE_DATA").size());
    }
}
