/*
 * Robolectric tests for the permission screen, the privacy screen and the cube home screen
 * Pcpe_act_numbera5. The face tests create cube1.jpg, cube2.jpg and so on in Pictures/CubeLwp, and
 * cleanUp empties and removes that folder after every test so the next one starts with no faces.
 * Started intents are read through next, which consumes them one at a time.
 */
package photo.cube.live.wallpaper.com.pcpe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import photo.cube.live.wallpaper.com.pcpe.cube.PCPE_ACT_PRIVACY;
import photo.cube.live.wallpaper.com.pcpe.cube.lib.bg.Pcpe_act_numbera16;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** First-run screens: permission, privacy and the cube home. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * The folder where the face tests create files and where the home screen is expected to copy
     * its asset faces.
     */
    private final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CubeLwp");

    @After
    public void cleanUp() {
        // listFiles gives null when the folder is absent. Only the files are deleted first,
        // because delete on the folder succeeds only once it is empty.
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
        dir.delete();
    }

    /** Creates empty faces cube1..cube{count}. */
    private void faces(int count) throws Exception {
        dir.mkdirs();
        // createNewFile leaves zero-length files, so a test can tell whether the screen overwrote
        // a face: a copied face has bytes.
        for (int n = 1; n <= count; n++) new File(dir, "cube" + n + ".jpg").createNewFile();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity permissionScreen() {
        // setup drives the activity through create, start and resume, so its views exist before
        // they are clicked.
        return Robolectric.buildActivity(Activity_permission.class).setup().get();
    }

    @Test
    public void allowRequestsMediaAndGrantedOpensPrivacy() {
        Activity_permission a = (Activity_permission) permissionScreen();
        a.findViewById(R.id.btnPhoto_loader).performClick();
        // Clicking btnPhoto_loader must request READ_MEDIA_IMAGES and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // The grant is recorded before the callback, and grantResults also reports 0
        // (PERMISSION_GRANTED). Either source therefore tells the screen that the permission was
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        a.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        assertEquals(PCPE_ACT_PRIVACY.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deniedDialogQuitAndSettings() {
        Activity_permission a = (Activity_permission) permissionScreen();
        // Empty arrays, as Android passes when a request is interrupted, must still bring up the
        // denial dialog.
        a.onRequestPermissionsResult(101, new String[0], new int[0]);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.btn_quit).performClick();
        // btn_quit only dismisses the dialog; the second denial below shows a new one.
        assertFalse(d.isShowing());

        a.onRequestPermissionsResult(101, new String[0], new int[0]);
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_setting).performClick();
        assertFalse(d.isShowing());
        Intent i = next(a);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", i.getAction());
        // The settings intent targets this app's details page through a package: URI built from
        // its own package name.
        assertEquals(Uri.fromParts("package", a.getPackageName(), null), i.getData());
        // The toast shown with the settings intent appears only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelClosesPermissionScreen() {
        Activity a = permissionScreen();
        // btnVideo_loader acts as the cancel button and finishes the screen.
        a.findViewById(R.id.btnVideo_loader).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacyShowsTextBackAndTerms() {
        PCPE_ACT_PRIVACY a = Robolectric.buildActivity(PCPE_ACT_PRIVACY.class).setup().get();
        // The match is case-sensitive, so the text must contain PRIVACY in upper case.
        assertTrue(((TextView) a.findViewById(R.id.privacyLinkTextView)).getText().toString().contains("PRIVACY"));
        a.findViewById(R.id.terms_link_textview).performClick();
        Intent i = next(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(a.getString(R.string.terms_url), i.getDataString());
        a.backButton.performClick();
        assertEquals(Pcpe_act_numbera12.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * missingFaceCopiesAllSixBehindDialog: with one face missing, the screen copies all six asset
     * faces while a progress dialog shows.
     */
    @Test
    public void missingFaceCopiesAllSixBehindDialog() throws Exception {
        faces(5);
        Pcpe_act_numbera5 a = Robolectric.buildActivity(Pcpe_act_numbera5.class).setup().get();
        // The progress dialog must be the last dialog shown.
        assertSame(a.progressDialog, ShadowDialog.getLatestDialog());
        // Waits up to 200 rounds of 20 ms, about 4 s, idling so that the end of the copy can
        // dismiss the dialog.
        for (int t = 0; t < 200 && a.progressDialog.isShowing(); t++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(a.progressDialog.isShowing());
        // All six faces are loaded as bitmaps once the copy is done.
        assertEquals(6, a.bitmaps.size());
        for (int n = 1; n <= 6; n++) {
            try (InputStream in = a.getAssets().open("CubeLwp/cube" + n + ".jpg")) {
                // Each file must equal its asset byte for byte, so the five empty files that
                // already existed were overwritten too.
                assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(dir, "cube" + n + ".jpg").toPath()));
            }
        }
    }

    @Test
    public void allFacesPresentCopiesNothing() throws Exception {
        faces(6);
        Pcpe_act_numbera5 a = Robolectric.buildActivity(Pcpe_act_numbera5.class).setup().get();
        // With all six faces present, no dialog is ever created and the field stays null.
        assertNull(a.progressDialog);
        // Length 0 shows the empty file was left untouched.
        assertEquals(0, new File(dir, "cube1.jpg").length());
    }

    @Test
    public void cubeHomeEntriesAndBack() throws Exception {
        faces(6);
        String[] targets = {Pcpe_act_numbera8.class.getName(), ActPhoto.class.getName()};
        int[] ids = {R.id.text1, R.id.text2};
        // A fresh activity is built for each entry, because each click finishes the one that
        // handled it.
        for (int k = 0; k < 2; k++) {
            Pcpe_act_numbera5 a = Robolectric.buildActivity(Pcpe_act_numbera5.class).setup().get();
            a.findViewById(ids[k]).performClick();
            assertEquals(targets[k], next(a).getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
        Pcpe_act_numbera5 a = Robolectric.buildActivity(Pcpe_act_numbera5.class).setup().get();
        a.findViewById(R.id.text3).performClick();
        Intent i = next(a);
        // text3 asks the system to change the live wallpaper, naming Pcpe_act_numbera16 as the
        // component to offer.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, i.getAction());
        assertEquals(new ComponentName(a, Pcpe_act_numbera16.class),
                i.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        a.onBackPressed();
        assertEquals(Pcpe_act_numbera12.class.getName(), next(a).getComponent().getClassName());
    }
}
