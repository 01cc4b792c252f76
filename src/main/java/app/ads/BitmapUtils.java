/*
 * Static image helpers. decodeSampledBitmap reads a file twice, once for its size and once with a
 * power-of-two sample size, then turns the bitmap upright according to its EXIF orientation. The
 * two texture loaders decode a resource or a file into a new GLES 2.0 texture with nearest
 * filtering and must run on a thread with a current GL context. setTransitionGroup forwards to a
 * compat call and, below API 29, keeps a static flag once that call turns out to be missing.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.view.ViewGroup;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import compat.ViewGroupCompat;

public abstract class BitmapUtils {
    /**
     * Shared by all callers; once set to false, setTransitionGroup does nothing on pre-29 devices
     * for the rest of the process.
     */
    public static boolean hiddenMethodAvailable = true;

    /**
     * Returns null when the file cannot be opened; point holds the target size as x by y.
     */
    public static Bitmap decodeSampledBitmap(String path, Point point) {
        try {
            FileInputStream fileInputStream = new FileInputStream(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fileInputStream, null, options);
            int orientation = 0;
            try {
                // A missing tag gives 1 and a read failure leaves 0; both count as unrotated
                // below.
                orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
            } catch (IOException ignored) {
            }
            int targetX = point.x;
            int targetY = point.y;
            int height = options.outHeight;
            int width = options.outWidth;
            int scale;
            // Images rotated by 90 or 270 degrees compare height to x and width to y
            if ((height > targetX || width > targetY) && !(orientation != 8 && orientation != 6)) {
                // Example: a 4000×3000 image with orientation 6 and a 1080×1920 target gives
                // min(round(3000/1080)=3, round(4000/1920)=2) = 2.
                scale = Math.min(Math.round(((float) height) / ((float) targetX)), Math.round(((float) width) / ((float) targetY)));
            } else if (height <= targetY && width <= targetX) {
                scale = 1;
            } else {
                scale = Math.min(Math.round(((float) height) / ((float) targetY)), Math.round(((float) width) / ((float) targetX)));
            }
            // Rounds the scale down to a power of two capped at 16, so 3 becomes 2 and 12 becomes
            // 8; BitmapFactory treats 0 or 1 as no subsampling.
            int sampleSize = scale > 16 ? 16 : scale > 8 ? 8 : scale > 4 ? 4 : scale > 2 ? 2 : scale;
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The first stream has already been read by the bounds pass, so a fresh one is opened
            // for the real decode.
            fileInputStream = new FileInputStream(path);
            Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
            try {
                int exifOrientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
                Matrix matrix = new Matrix();
                // Maps EXIF orientation 6 to 90°, 3 to 180° and 8 to 270°; every other value means
                // no rotation.
                int degrees = 90;
                if (exifOrientation != 6) {
                    if (exifOrientation == 3) {
                        degrees = 180;
                    } else if (exifOrientation == 8) {
                        degrees = 270;
                    } else {
                        degrees = 0;
                    }
                }
                if (degrees != 0) {
                    matrix.postRotate((float) degrees);
                    // The rotated copy replaces the original, which is recycled to release its
                    // pixels; any exception, including a null decode result, is swallowed and the
                    // unrotated bitmap (or null) is returned.
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmap.recycle();
                    bitmap = rotated;
                }
            } catch (Exception ignored) {
            }
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Decodes a drawable resource with density scaling off, so the texture keeps the resource's
     * pixel size.
     */
    public static int loadTextureFromResource(Context context, int i) {
        int[] iArr = new int[1];
        // A generated id of 0 means no texture could be created; that case skips decoding and ends
        // in the RuntimeException.
        GLES20.glGenTextures(1, iArr, 0);
        if (iArr[0] != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), i, options);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            // GL takes its own copy of the pixels during the upload, so the bitmap can be recycled
            // right after.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, decodeResource, 0);
            decodeResource.recycle();
        }
        if (iArr[0] != 0) {
            return iArr[0];
        }
        throw new RuntimeException("Error loading texture.");
    }

    /**
     * File variant of the resource loader; the path is decoded at full size before upload.
     */
    public static int loadTextureFromFile(String str) {
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        if (iArr[0] != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            Bitmap decodeFile = BitmapFactory.decodeFile(str);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, decodeFile, 0);
            decodeFile.recycle();
        }
        if (iArr[0] != 0) {
            return iArr[0];
        }
        throw new RuntimeException("Error loading texture.");
    }

    /**
     * From API 29 the call is made directly; below that it is tried until the first
     * NoSuchMethodError and then skipped.
     */
    public static void setTransitionGroup(ViewGroup v, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupCompat.setTransitionGroup(v, enabled);
        } else if (hiddenMethodAvailable) {
            try {
                ViewGroupCompat.setTransitionGroup(v, enabled);
            } catch (NoSuchMethodError e) {
                hiddenMethodAvailable = false;
            }
        }
    }
}
