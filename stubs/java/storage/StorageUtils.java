// Stand-in for the image loader's cache folder finder: Universal Image Loader's StorageUtils.
package storage;

import android.content.Context;

import java.io.File;

/**
 * Cache folders of the app.
 */
public final class StorageUtils {

    /**
     * The app's cache folder, on external storage when preferred and usable.
     */
    public static File getCacheDirectory(final Context context, final boolean preferExternal) {
        return com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context, preferExternal);
    }
}
