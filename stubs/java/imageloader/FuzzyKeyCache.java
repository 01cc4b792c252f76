// Stand-in for the image loader's one-size-per-image memory cache wrapper: Universal Image Loader's FuzzyKeyMemoryCache.
package imageloader;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

/**
 * Keeps one size of each image (UIL's fuzzy-key cache) in the wrapped cache.
 */
public final class FuzzyKeyCache extends FuzzyKeyMemoryCache {

    public FuzzyKeyCache(final MemoryCache cache, final int mode, final FuzzyKeyComparator keys) {
        super(cache, keys);
    }
}
