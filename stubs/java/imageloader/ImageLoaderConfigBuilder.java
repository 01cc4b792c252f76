// Stand-in for the image loader's configuration builder: holds what Pcpe_act_numbera14 sets; ImageLoaderConfig hands it on to Universal Image Loader.
package imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.concurrent.Executor;

import downloader.ImageDownloader;
import memorycache.MemoryCacheImpl;

/**
 * The image loader settings, as fields.
 */
public final class ImageLoaderConfigBuilder {
    public Context context;
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    public boolean customExecutor;
    public boolean customExecutorForCachedImages;
    public int threadPoolSize;
    public boolean denyCacheImageMultipleSizesInMemory;
    public boolean shouldOptimize;
    public int threadPriority;
    public long diskCacheSize;
    public MemoryCache memoryCache;
    public DiskCache diskCache;
    public FileNameGenerator fileNameGenerator;
    public MemoryCacheImpl imageSizeCache;
    public BaseImageDecoder imageDecoder;
    public ImageDownloader imageDownloader;
}
