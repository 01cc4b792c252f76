// Stand-in for the image loader (one per process) and its memory-cache wrapper: hands on to Universal Image Loader.
package imageloader;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import refcount.ReferenceCounter;

/**
 * As a memory cache: keeps one size of each image (UIL's fuzzy-key cache). As the shared
 * instance: the configuration and the engine.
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
}
