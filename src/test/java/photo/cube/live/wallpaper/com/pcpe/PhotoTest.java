/*
 * Tests for choosing, cropping and saving cube faces in ActPhoto, and for choosing the background
 * in Pcpe_act_numbera8, with NATIVE graphics so that images really decode. pickAndCrop answers the
 * picker, runs the real UCropActivity on the crop intent and hands its result back, so the full
 * pick-then-crop flow runs. setUp and tearDown put the AppBase statics and screenWidth back to
 * fixed values, because these statics otherwise keep whatever the previous test set.
 */
package photo.cube.live.wallpaper.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import app.ads.AppBase;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Picking, cropping and saving cube faces and the gallery background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {
    private final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CubeLwp");

    @Before
    public void setUp() {
        // Cleared before every test because loadTaskPutsDownscaledPhotoOnCurrentFace sets it to
        // true.
        AppBase.hasRated = false;
        dir.mkdirs();
    }

    @After
    public void tearDown() {
        AppBase.hasRated = false;
        AppBase.startMode = 1;
        Pcpe_act_numbera8.screenWidth = 0;
    }

    /** Writes a w x h JPEG, red with a blue middle w - 2 * edge wide. */
    private static Uri image(File file, int w, int h, int edge) throws Exception {
        // Red fill, then a blue rectangle from x = edge to x = w - edge. For example, 2000 by 1600
        // with edge 200 gives a blue band from x 200 to 1800.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        new Canvas(bitmap).drawRect(edge, 0, w - edge, h, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the started picker with the image, then runs the crop screen and hands its result back. */
    private static void pickAndCrop(Activity activity, Uri picked) {
        ShadowActivity host = shadowOf(activity);
        // The first intent started for a result is the picker. Answering it with the picked URI
        // makes the activity start the crop screen next.
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = host.getNextStartedActivityForResult().intent;
        // setup runs the crop screen; its shadow then holds the result code and intent it set.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop).setup().get());
        // Delivers the crop result to the host the same way the system would.
        host.receiveResult(crop, cropper.getResultCode(), cropper.getResultIntent());
    }

    private static Bitmap shown(ImageView face) {
        // A face with no picture must still hold a BitmapDrawable, whose bitmap is then null; a
        // null drawable would throw here.
        return ((BitmapDrawable) face.getDrawable()).getBitmap();
    }

    private static boolean blue(int pixel) {
        // The loose thresholds allow for JPEG shifting the exact colours.
        return Color.blue(pixel) > 200 && Color.red(pixel) < 60;
    }

    @Test
    public void cubeFacePickedCroppedSavedAndShown() throws Exception {
        // cube1.jpg exists before start, so face 1 already shows a picture.
        image(new File(dir, "cube1.jpg"), 8, 8, 0);
        ActPhoto activity = Robolectric.setupActivity(ActPhoto.class);
        assertNotNull(shown(activity.cubeImage1));

        activity.findViewById(R.id.lyt_ft).performClick();
        ShadowActivity host = shadowOf(activity);
        // Cancelling the picker starts no crop and leaves face 3 and the change flag untouched.
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(host.getNextStartedActivityForResult());
        assertNull(shown(activity.cubeImage3));
        assertNull(activity.prefs.getString("piccnherinbuilder", null));

        activity.findViewById(R.id.lyt_ft).performClick();
        // The asserts expect a 1600-side square from x 200 to 1800, exactly the blue band, saved
        // at 1440 by 1440. Pixels near both corners should therefore be blue; red there means the
        // crop reached outside the band.
        pickAndCrop(activity, image(new File(activity.getCacheDir(), "pick.jpg"), 2000, 1600, 200));
        Bitmap saved = BitmapFactory.decodeFile(new File(dir, "cube3.jpg").getPath());
        assertEquals(1440, saved.getWidth());
        assertEquals(1440, saved.getHeight());
        assertTrue(blue(saved.getPixel(4, 4)) && blue(saved.getPixel(1435, 1435)));
        assertSame(AppBase.thumbnail, shown(activity.cubeImage3));
        // The piccnherinbuilder flag set to "true" is what the wallpaper renderer reacts to by
        // reloading the faces.
        assertEquals("true", activity.prefs.getString("piccnherinbuilder", null));
    }

    @Test
    public void cropErrorIsLogged() throws Exception {
        ActPhoto activity = Robolectric.setupActivity(ActPhoto.class);
        activity.findViewById(R.id.lyt_tp).performClick();
        File notImage = new File(activity.getCacheDir(), "note.txt");
        // An empty file that the crop screen cannot decode as an image.
        new FileOutputStream(notImage).close();
        pickAndCrop(activity, Uri.fromFile(notImage));
        // A failed crop writes exactly one log line under this tag and does not set the change
        // flag.
        assertEquals(1, ShadowLog.getLogsForTag("Photos to Collage").size());
        assertNull(activity.prefs.getString("piccnherinbuilder", null));
    }

    @Test
    public void loadTaskPutsDownscaledPhotoOnCurrentFace() throws Exception {
        // AsyncTask work runs inline, so the load finishes while the activity is being set up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppBase.hasRated = true;
        AppBase.startMode = 0;
        // With these three values the asserts expect the picture to land on face 5.
        AppBase.displayMode = 5;
        File big = new File(Environment.getExternalStorageDirectory(), "big.jpg");
        image(big, 1600, 1600, 0);
        Intent intent = new Intent().putExtra("frame", 1).putExtra("path", big.getPath());
        ActPhoto activity = Robolectric.buildActivity(ActPhoto.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap saved = BitmapFactory.decodeFile(new File(dir, "cube5.jpg").getPath());
        // The 1600-pixel source must be saved at most 400 wide.
        assertTrue(saved.getWidth() <= 400);
        assertSame(activity.cachedBitmap, shown(activity.cubeImage5));
        assertEquals("true", activity.prefs.getString("piccnherinbuilder", null));
        // The loading dialog is dismissed once the task ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backgroundTilesAndGallery() throws Exception {
        // Robolectric's MediaStore.getBitmap answers a 100 x 100 bitmap, so the screen is made narrower.
        Pcpe_act_numbera8.screenWidth = 60;
        Pcpe_act_numbera8 activity = Robolectric.setupActivity(Pcpe_act_numbera8.class);
        SharedPreferences prefs = activity.getSharedPreferences("SharePrefCube", 0);
        // Tiles in the order of the presets they show.
        int[] tiles = {R.id.bg1, R.id.bg10, R.id.bg11, R.id.bg12, R.id.bg13, R.id.bg14, R.id.bg15, R.id.bg16,
                R.id.bg2, R.id.bg3, R.id.bg4, R.id.bg5, R.id.bg6, R.id.bg7, R.id.bg8, R.id.bg9};
        // Tile i must store preset i + 1. For example, index 1 is bg10, so clicking it stores "2".
        for (int i = 0; i < 16; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(String.valueOf(i + 1), prefs.getString("chngerbackers", null));
            assertEquals("Background-" + (i + 1) + " is set", ShadowToast.getTextOfLatestToast());
        }

        activity.findViewById(R.id.btn_cont).performClick();
        // After btn_cont, the picked 900 by 600 image goes through the same pick-and-crop flow as
        // a face.
        pickAndCrop(activity, image(new File(activity.getCacheDir(), "pick.jpg"), 900, 600, 0));
        // "99" marks a gallery background, whose picture is kept as Base64 PNG text under
        // bitmaps99.
        assertEquals("99", prefs.getString("chngerbackers", null));
        byte[] png = Base64.decode(prefs.getString("bitmaps99", ""), Base64.DEFAULT);
        Bitmap stored = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The stored picture is expected to be screenWidth on each side, 60 here.
        assertEquals(60, stored.getWidth());
        assertEquals(60, stored.getHeight());
        assertEquals("Gallery background is set.", ShadowToast.getTextOfLatestToast());
    }
}
