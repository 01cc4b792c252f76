// Stand-in for the uCrop library (com.yalantis.ucrop), not served here: the request goes to UCropActivity.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Builds a crop request and reads its result; keys are shared with UCropActivity.
 */
public class UCrop {
    static final String SOURCE = "com.yalantis.ucrop.InputUri";
    static final String OUTPUT = "com.yalantis.ucrop.OutputUri";
    static final String ERROR = "com.yalantis.ucrop.Error";
    static final String RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String MAX_X = "com.yalantis.ucrop.MaxSizeX";
    static final String MAX_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String FORMAT = "com.yalantis.ucrop.CompressionFormatName";

    private final Intent request = new Intent();

    private UCrop(Uri source, Uri destination) {
        request.putExtra(SOURCE, source).putExtra(OUTPUT, destination);
    }

    /** Crops source into destination. */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Width to height ratio of the crop. */
    public UCrop withAspectRatio(float x, float y) {
        request.putExtra(RATIO_X, x).putExtra(RATIO_Y, y);
        return this;
    }

    /** Largest result size in pixels. */
    public UCrop withMaxResultSize(int width, int height) {
        request.putExtra(MAX_X, width).putExtra(MAX_Y, height);
        return this;
    }

    /** Takes the options' settings. */
    public UCrop withOptions(Options options) {
        // Copies only the compression format, unlike uCrop, which copies every setting the Options
        // hold.
        request.putExtra(FORMAT, options.format.name());
        return this;
    }

    /** Opens the crop screen; its result comes back with uCrop's request code 69. */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(request).setClass(activity, UCropActivity.class), 69);
    }

    /** The written crop's Uri, or null when the result is not a crop. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(OUTPUT);
    }

    /** Why the crop failed (result code 96). */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(ERROR);
    }

    /** Crop settings; only the output format here. */
    public static class Options {
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }
    }
}
