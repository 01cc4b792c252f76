// Stand-in for the image loader (one per process) and its memory-cache wrapper: hands on to Universal Image Loader.
package imageloader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import refcount.ReferenceCounter;

/**
 * As a memory cache: keeps one size of each image (UIL's fuzzy-key cache). As the shared
 * instance: the configuration, the engine, and displayImage.
 */
public final class DelayedProvider extends FuzzyKeyMemoryCache {
    private static DelayedProvider instance;

    public ImageLoaderEngine engine;
    public ImageLoaderConfig config;

    public DelayedProvider(final MemoryCache cache, final int mode, final ReferenceCounter keys) {
        super(cache, keys);
    }

    /**
     * The process-wide image loader.
     */
    public static synchronized DelayedProvider getInstance() {
        if (instance == null) {
            instance = new DelayedProvider(null, 0, null);
        }
        return instance;
    }

    /**
     * Loads the image at the URI into the view, through Universal Image Loader.
     */
    public void displayImage(final String uri, final ImageView view, final DisplayImageOptions options, final ImageLoadingListener listener, final ImageLoadingProgressListener progress) {
        ImageLoader.getInstance().displayImage(uri, view, options, listener, progress);
    }
}
