// Stand-in for the image loader's memory cache made from a Context: Universal Image Loader's LruMemoryCache, sized to an eighth of the memory class.
package memorycache;

import android.app.ActivityManager;
import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Memory cache of images, dropping the least recently used.
 */
public final class MemoryCacheImpl extends LruMemoryCache {

    /**
     * Sized to an eighth of the app's memory class.
     */
    public MemoryCacheImpl(final Context context) {
        super(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8);
    }
}
