/*
 * Renders the live wallpaper with GLES 2.0. The constructor packs seven textured quads into one
 * interleaved buffer of position (xyz) and texture coordinates (uv). onSurfaceCreated builds the
 * program, points the two attributes at that buffer and loads seven textures. Each frame first
 * checks two preference keys that the app writes, reloading the face or background textures when
 * they change. It then draws the background quad with an identity matrix and the six faces with
 * the perspective and rotation matrix. onSurfaceChanged must run before the first frame, because
 * it fills the projection matrix.
 */
package photo.cube.live.wallpaper.com.pcpe.cube.lib.bg;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Environment;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.ads.AdManager;
import app.ads.BaseTask;
import app.ads.BitmapUtils;
import photo.cube.live.wallpaper.com.pcpe.R;

/**
 * Draws the background chosen in prefs "SharePrefCube" over the whole screen and, over it, a cube
 * whose faces are Pictures/CubeLwp/cube1..6.jpg, turning a little each frame. Back faces are
 * culled, so the convex cube needs no depth buffer.
 */
public class CubeRenderer implements GLSurfaceView.Renderer {
    /** Preset backgrounds: "chngerbackers" value N picks entry N - 1. */
    private static final int[] BACKGROUNDS = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3,
            R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8,
            R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13,
            R.drawable.bg14, R.drawable.bg15, R.drawable.bg16};
    /** Cube corners 0..7, then the full-screen quad's corners 8..11. */
    private static final float[] CORNERS = {-1, -1, 1, 1, -1, 1, 1, 1, 1, -1, 1, 1,
            -1, -1, -1, 1, -1, -1, 1, 1, -1, -1, 1, -1, -1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};
    /** Each face's corners counter-clockwise from bottom left as seen from outside; last the quad. */
    private static final int[][] FACES = {{0, 1, 2, 3}, {5, 4, 7, 6}, {1, 5, 6, 2}, {4, 0, 3, 7},
            {3, 2, 6, 7}, {4, 5, 1, 0}, {8, 9, 10, 11}};
    /** Which corner and texture corner (u, v) each of a face's two triangles takes. */
    private static final int[] TRIANGLES = {0, 1, 2, 0, 2, 3};
    /**
     * UV pairs indexed by TRIANGLES' corner number k. v is 1 at the bottom corners because a
     * bitmap's top row is uploaded at v = 0.
     */
    private static final float[] UV = {0, 1, 1, 1, 1, 0, 0, 0};

    private final Context context;
    private final SharedPreferences prefs;
    private final FloatBuffer vertices;
    private final float[] projection = new float[16];
    private final float[] model = new float[16];
    private final float[] matrix = new float[16];
    private final float[] identity = new float[16];
    /**
     * Location of u_Matrix. It is set whenever the program is rebuilt and used for both draws in
     * each frame.
     */
    private int matrixHandle;
    /** The GL program, built from the raw shader texts. */
    int program;
    /** Texture names: the six faces, then the background. */
    final int[] textures = new int[7];
    /** The "chngerbackers" value the background texture was loaded for. */
    String background;
    /** The cube's turn in degrees. */
    float angle;

    public CubeRenderer(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE);
        // 7 quads × 6 vertices × 5 floats × 4 bytes = 840 bytes, in a direct native-order buffer
        // so GL can read it straight from memory.
        vertices = ByteBuffer.allocateDirect(FACES.length * 6 * 5 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (int[] face : FACES) {
            for (int k : TRIANGLES) {
                // For each vertex, three floats are copied from the corner's slot in CORNERS, then
                // two from the UV slot of its place k in the quad.
                vertices.put(CORNERS, face[k] * 3, 3).put(UV, k * 2, 2);
            }
        }
        // Used to draw the background quad with no transform.
        Matrix.setIdentityM(identity, 0);
    }

    /** Builds the program, points it at the vertices and loads every texture. */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The attribute pointers below use index 0 for position and 1 for texture coordinates,
        // which matches the order of this name array.
        program = BaseTask.linkProgram(
                BaseTask.compileShader(AdManager.readRawResource(context, R.raw.cube_vertex), GLES20.GL_VERTEX_SHADER),
                BaseTask.compileShader(AdManager.readRawResource(context, R.raw.cube_fragment), GLES20.GL_FRAGMENT_SHADER),
                new String[]{"a_Position", "a_TexCoord"});
        GLES20.glUseProgram(program);
        matrixHandle = GLES20.glGetUniformLocation(program, "u_Matrix");
        // Client-side arrays read from the buffer's current position. Position 0 feeds positions,
        // and position 3 (12 bytes in) feeds texture coordinates. Both use a stride of 20 bytes,
        // one 5-float vertex.
        vertices.position(0);
        GLES20.glVertexAttribPointer(0, 3, GLES20.GL_FLOAT, false, 20, vertices);
        vertices.position(3);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glEnableVertexAttribArray(1);
        // Each face is wound counter-clockwise from outside, so faces turned away are dropped. The
        // background quad is also counter-clockwise and survives.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // Run on every new surface, since each new GL context needs its textures uploaded again.
        loadFaces();
        loadBackground();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // The aspect ratio is cast to float first, so 1080×1920 gives 0.5625 rather than 0. The
        // near and far planes at 1 and 10 hold the cube: centered at z = −7, its corners lie at
        // most √3 ≈ 1.73 away, so between −8.73 and −5.27.
        Matrix.perspectiveM(projection, 0, 45f, (float) width / height, 1f, 10f);
    }

    /** Reloads what the app changed, then draws the background and the cube turned a step on. */
    @Override
    public void onDrawFrame(GL10 gl) {
        // The app sets this flag to "true" after writing new face pictures. Setting it back to
        // "false" makes the reload happen only once. apply updates the in-memory value at once, so
        // the next frame already reads "false".
        if ("true".equals(prefs.getString("piccnherinbuilder", "false"))) {
            loadFaces();
            prefs.edit().putString("piccnherinbuilder", "false").apply();
        }
        // Compares the stored choice with the one last loaded. Any change, including a new "99"
        // choice, triggers a reload. An unset key reads as "1", which matches the default loaded
        // at startup.
        if (!prefs.getString("chngerbackers", "1").equals(background)) {
            loadBackground();
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Under the identity matrix, the quad's corners at ±1 land exactly on the viewport's
        // edges. With no depth buffer, drawing it first leaves it behind the cube.
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, identity, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[6]);
        // The background quad is face 6, so it starts at vertex 6 × 6 = 36.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 36, 6);
        // Turns 0.5° per frame, so one full turn takes 720 frames (12 s at 60 fps). The modulo
        // keeps the angle within 0 to 360.
        angle = (angle + 0.5f) % 360f;
        Matrix.setIdentityM(model, 0);
        // Translating and then rotating turns the cube about its own center, 7 units in front of
        // the eye.
        Matrix.translateM(model, 0, 0f, 0f, -7f);
        Matrix.rotateM(model, 0, angle, 1f, 1f, 0f);
        Matrix.multiplyMM(matrix, 0, projection, 0, model, 0);
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
        for (int i = 0; i < 6; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // Face i takes vertices i × 6 to i × 6 + 5, drawn with its own texture textures[i].
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, i * 6, 6);
        }
    }

    /** Replaces the six face textures with the pictures in Pictures/CubeLwp. */
    private void loadFaces() {
        // GL ignores a texture name of 0, so on the first call, when the array is still all zeros,
        // this deletes nothing.
        GLES20.glDeleteTextures(6, textures, 0);
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/";
        for (int i = 0; i < 6; i++) {
            textures[i] = BitmapUtils.loadTextureFromFile(folder + "cube" + (i + 1) + ".jpg");
            // clampBound acts on whichever texture is bound, so this relies on the loader leaving
            // its new texture bound.
            clampBound();
        }
    }

    /** Replaces the background texture: preset "1".."16" (1 before any choice) or the gallery picture for "99". */
    private void loadBackground() {
        // Deletes only slot 6, the background, and leaves the face textures alone.
        GLES20.glDeleteTextures(1, textures, 6);
        background = prefs.getString("chngerbackers", "1");
        if ("99".equals(background)) {
            // "bitmaps99" holds the picked image as Base64 text. BitmapFactory decodes its bytes
            // in any supported image format.
            byte[] png = Base64.decode(prefs.getString("bitmaps99", ""), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
            GLES20.glGenTextures(1, textures, 6);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[6]);
            // A linear minifying filter is needed because no mipmaps are made, and GL's default
            // minifying filter expects them.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            // texImage2D has already copied the pixels into GL, so the bitmap's memory can be
            // freed.
            bitmap.recycle();
        } else {
            // Preset choice N picks entry N − 1. For example, "5" gives BACKGROUNDS[4], which is
            // bg5.
            textures[6] = BitmapUtils.loadTextureFromResource(context, BACKGROUNDS[Integer.parseInt(background) - 1]);
        }
        clampBound();
    }

    /** Clamps the bound texture at its edges, which GLES 2.0 needs for sizes not a power of two. */
    private static void clampBound() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
