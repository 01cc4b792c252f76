// Stand-in for the image loader's unlimited disk cache: Universal Image Loader's UnlimitedDiskCache.
package unlimitedcache;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Disk cache without a size limit.
 */
public final class UnlimitedDiskCache extends com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache implements DiskCache {

    public UnlimitedDiskCache(final File cacheDir, final File reserveDir, final FileNameGenerator names) {
        super(cacheDir, reserveDir, names);
    }
}
