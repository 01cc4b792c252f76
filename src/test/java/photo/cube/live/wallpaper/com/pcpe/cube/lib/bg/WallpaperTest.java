/*
 * Tests Pcpe_act_numbera16's engine and the CubeRenderer under NATIVE graphics. setUp writes six 8
 * by 8 JPEG faces and runs onSurfaceCreated and onSurfaceChanged at 1080 by 1920, so every test
 * starts from a loaded renderer. onDrawFrame reads the SharePrefCube preferences that the photo
 * screens write and reloads only what changed. UploadedWidth replaces GLUtils.texImage2D to record
 * the width of each uploaded bitmap.
 */
package photo.cube.live.wallpaper.com.pcpe.cube.lib.bg;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import photo.cube.live.wallpaper.com.R;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera8;

import static org.junit.Assert.*;

/**
 * The live wallpaper: its engine, and what its renderer loads and decides (GL calls are Robolectric's
 * no-ops). NATIVE graphics, so the faces and the gallery picture are really decoded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("SharePrefCube", 0);
    /**
     * Used both for the face files and as the gallery background picture.
     */
    private final Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    private CubeRenderer renderer;

    /** Writes the six faces where Pcpe_act_numbera5 copies them and opens the renderer's surface. */
    @Before
    public void setUp() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CubeLwp");
        folder.mkdirs();
        for (int i = 1; i <= 6; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, "cube" + i + ".jpg"))) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        renderer = new CubeRenderer(context);
        // The GL arguments are null, so the renderer's set-up must not depend on them.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
    }

    @Test
    public void serviceCreatesEngineDrawingOnItsSurface() {
        Pcpe_act_numbera16.CubeEngine engine = (Pcpe_act_numbera16.CubeEngine)
                Robolectric.setupService(Pcpe_act_numbera16.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // The engine's surfaceView must draw on the engine's own surface holder.
        assertSame(engine.getSurfaceHolder(), engine.surfaceView.getHolder());
        assertNotNull(engine.renderer);
        engine.onDestroy();
    }

    @Test
    public void surfaceCreatedBuildsProgramAndLoadsFacesAndPresetOne() {
        assertNotEquals(0, renderer.program);
        assertEquals("1", renderer.background);
        // Seven distinct nonzero texture ids: six faces plus the background.
        assertEquals(7, Arrays.stream(renderer.textures).filter(t -> t != 0).distinct().count());
    }

    @Test
    public void changedFacesAndBackgroundAreReloaded() {
        int[] first = renderer.textures.clone();
        prefs.edit().putString("piccnherinbuilder", "true").putString("chngerbackers", "16").commit();
        renderer.onDrawFrame(null);
        // The renderer sets the flag back to "false", so the faces reload once per change rather
        // than on every frame.
        assertEquals("false", prefs.getString("piccnherinbuilder", null));
        assertEquals("16", renderer.background);
        for (int i = 0; i < 7; i++) {
            // All seven slots get new ids: the six faces and the background switched to preset 16.
            assertNotEquals(first[i], renderer.textures[i]);
        }
        int[] second = renderer.textures.clone();
        // The same Base64 format that Pcpe_act_numbera8 stores for a gallery background.
        prefs.edit().putString("chngerbackers", "99").putString("bitmaps99", Pcpe_act_numbera8.encodeTobase64(picture)).commit();
        renderer.onDrawFrame(null);
        assertEquals("99", renderer.background);
        // Only slot 6, the background, changes; the face textures stay as they were.
        assertArrayEquals(Arrays.copyOf(second, 6), Arrays.copyOf(renderer.textures, 6));
        assertNotEquals(second[6], renderer.textures[6]);
        int[] third = renderer.textures.clone();
        renderer.onDrawFrame(null);
        // With nothing changed, a frame reuses every texture.
        assertArrayEquals(third, renderer.textures);
    }

    @Test
    public void eachFrameTurnsTheCubeFurther() {
        renderer.onDrawFrame(null);
        float first = renderer.angle;
        renderer.onDrawFrame(null);
        // The angle is positive after one frame and grows on the next.
        assertTrue(first > 0 && renderer.angle > first);
    }

    @Test
    @Config(qualifiers = "xxhdpi", shadows = UploadedWidth.class)
    public void presetIsUploadedUnscaledOnADenseScreen() {
        // decodeStream on a raw resource applies no density scaling, so this is the preset's true
        // width. Under xxhdpi the upload must match it.
        Bitmap preset = BitmapFactory.decodeStream(context.getResources().openRawResource(R.drawable.bg1));
        assertEquals(preset.getWidth(), UploadedWidth.last);
    }

    /** Records the width of the last bitmap uploaded as a texture. */
    @Implements(GLUtils.class)
    public static class UploadedWidth {
        static int last;

        @Implementation
        protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
            // Only the width is kept; nothing is uploaded, and the static holds the last call for
            // the assert.
            last = bitmap.getWidth();
        }
    }
}
