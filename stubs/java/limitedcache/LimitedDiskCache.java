// Stand-in for the image loader's size-limited disk cache: Universal Image Loader's LruDiskCache.
package limitedcache;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.io.IOException;

/**
 * Disk cache of at most maxSize bytes, dropping the least recently used.
 */
public final class LimitedDiskCache extends LruDiskCache {

    public LimitedDiskCache(final File cacheDir, final File reserveDir, final FileNameGenerator names, final long maxSize) throws IOException {
        super(cacheDir, reserveDir, names, maxSize, 0);
    }
}
