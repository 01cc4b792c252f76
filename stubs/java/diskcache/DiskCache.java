// Stand-in for the image loader's disk cache type: Universal Image Loader's DiskCache.
package diskcache;

/**
 * A disk cache of loaded images.
 */
public interface DiskCache extends com.nostra13.universalimageloader.cache.disc.DiskCache {
}
