// Stand-in for the image loader's memory cache: Universal Image Loader's LruMemoryCache.
package memorycache;

import android.app.ActivityManager;
import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Memory cache of images, dropping the least recently used.
 */
public final class MemoryCacheImpl extends LruMemoryCache {

    public MemoryCacheImpl(final int maxSize) {
        super(maxSize);
    }

    /**
     * Sized to an eighth of the app's memory class.
     */
    public MemoryCacheImpl(final Context context) {
        super(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8);
    }
}
