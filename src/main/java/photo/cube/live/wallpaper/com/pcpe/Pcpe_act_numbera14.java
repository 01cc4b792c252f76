/*
 * Application startup that relaxes the StrictMode VM policy and then configures and installs the
 * process-wide image loader. The builder is filled in place: first a fixed set of options, then
 * two task executors, a disk cache under a uil-images folder, an LRU memory cache wrapped in
 * FuzzyKeyCache, an image size cache, a downloader and a decoder, each created only if its slot is
 * still null. The finished ImageLoaderConfig is installed into the ImageLoaderInstance singleton
 * under its lock, and only the first install takes effect; a later one logs a warning and keeps
 * the existing engine.
 */
package photo.cube.live.wallpaper.com.pcpe;

import imageloader.BaseImageDecoder;
import imageloader.FuzzyKeyCache;
import imageloader.FuzzyKeyComparator;
import imageloader.ImageLoaderConfig;
import imageloader.ImageLoaderConfigBuilder;
import imageloader.ImageLoaderEngine;
import imageloader.ImageLoaderInstance;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.nostra13.universalimageloader.utils.L;

import threading.ThreadPools;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import imagetools.LogUtils;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import limitedcache.LimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import memorycache.MemoryCacheImpl;
import downloader.ImageDownloader;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class Pcpe_act_numbera14 extends Application {

    static {
        new Pcpe_act_numbera14();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A VmPolicy built with no detect or penalty calls replaces any earlier VM policy, so no
        // VM-level violations are reported.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Context context = getApplicationContext();
        // All fields are first reset to defaults, and the chosen values are applied after that, so
        // later assignments win. The final values are threadPoolSize 3, denyCacheImageMultipleSizesInMemory true,
        // threadPriority 2, diskCacheSize 50 MB and shouldOptimize true.
        ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder();
        imageLoaderConfigBuilder.taskExecutor = null;
        imageLoaderConfigBuilder.taskExecutorForCachedImages = null;
        imageLoaderConfigBuilder.customExecutor = false;
        imageLoaderConfigBuilder.customExecutorForCachedImages = false;
        imageLoaderConfigBuilder.threadPoolSize = 3;
        imageLoaderConfigBuilder.denyCacheImageMultipleSizesInMemory = false;
        imageLoaderConfigBuilder.threadPriority = 1;
        imageLoaderConfigBuilder.diskCacheSize = 0L;
        imageLoaderConfigBuilder.memoryCache = null;
        imageLoaderConfigBuilder.diskCache = null;
        imageLoaderConfigBuilder.fileNameGenerator = null;
        imageLoaderConfigBuilder.imageSizeCache = null;
        imageLoaderConfigBuilder.imageDecoder = null;
        imageLoaderConfigBuilder.shouldOptimize = false;
        Context appContext = context.getApplicationContext();
        // The application context set here feeds the cache directory lookups and the memory class
        // query below.
        imageLoaderConfigBuilder.context = appContext;
        if (!(imageLoaderConfigBuilder.taskExecutor == null && imageLoaderConfigBuilder.taskExecutorForCachedImages == null)) {
            LogUtils.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        imageLoaderConfigBuilder.threadPoolSize = 3;
        imageLoaderConfigBuilder.denyCacheImageMultipleSizesInMemory = true;
        Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
        if (imageLoaderConfigBuilder.diskCache != null) {
            LogUtils.log(Log.WARN, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        imageLoaderConfigBuilder.fileNameGenerator = md5FileNameGenerator;
        if (imageLoaderConfigBuilder.diskCache != null) {
            LogUtils.log(Log.WARN, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 50 * 1024 * 1024 is 52,428,800 bytes; it fits in an int and is widened to long for the
        // field.
        imageLoaderConfigBuilder.diskCacheSize = 50 * 1024 * 1024;
        if (!(imageLoaderConfigBuilder.taskExecutor == null && imageLoaderConfigBuilder.taskExecutorForCachedImages == null)) {
            LogUtils.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        imageLoaderConfigBuilder.threadPriority = 2;
        imageLoaderConfigBuilder.shouldOptimize = true;
        // The reset above left both executors null, so both are created here and the
        // customExecutor flags stay false.
        if (imageLoaderConfigBuilder.taskExecutor == null) {
            imageLoaderConfigBuilder.taskExecutor = ThreadPools.createExecutor(3, imageLoaderConfigBuilder.threadPoolSize, 2);
        } else {
            imageLoaderConfigBuilder.customExecutor = true;
        }
        if (imageLoaderConfigBuilder.taskExecutorForCachedImages == null) {
            imageLoaderConfigBuilder.taskExecutorForCachedImages = ThreadPools.createExecutor(3, imageLoaderConfigBuilder.threadPoolSize, imageLoaderConfigBuilder.threadPriority);
        } else {
            imageLoaderConfigBuilder.customExecutorForCachedImages = true;
        }
        DiskCache diskCache = imageLoaderConfigBuilder.diskCache;
        if (diskCache == null) {
            // The MD5 generator was assigned above, so the hash code fallback is not used and
            // cache file names come from MD5.
            if (imageLoaderConfigBuilder.fileNameGenerator == null) {
                imageLoaderConfigBuilder.fileNameGenerator = new HashCodeFileNameGenerator();
            }
            FileNameGenerator fileNameGenerator = imageLoaderConfigBuilder.fileNameGenerator;
            long diskCacheSize = imageLoaderConfigBuilder.diskCacheSize;
            // With false, the lookup does not prefer external storage; the uil-images subfolder is
            // used when it exists or can be made, otherwise the cache directory itself is used.
            File cacheDirectory = StorageUtils.getCacheDirectory(appContext, false);
            File file = new File(cacheDirectory, "uil-images");
            if (file.exists() || file.mkdir()) {
                cacheDirectory = file;
            }
            // diskCacheSize is 50 MB here, so a LimitedDiskCache is tried, with the
            // external-preferring directory first and the internal one second.
            if (diskCacheSize > 0) {
                File cacheDirectory2 = StorageUtils.getCacheDirectory(appContext, true);
                File file2 = new File(cacheDirectory2, "uil-images");
                if (file2.exists() || file2.mkdir()) {
                    cacheDirectory2 = file2;
                }
                try {
                    diskCache = new LimitedDiskCache(cacheDirectory2, cacheDirectory, fileNameGenerator, diskCacheSize);
                } catch (IOException e) {
                    // If the limited cache cannot be opened, the error is logged and diskCache
                    // stays null, which sends control to the unlimited fallback.
                    L.e(e);
                }
            }
            // Fall back to an unlimited cache when no size limit is set or the limited cache failed
            if (diskCache == null) {
                File cacheDirectory3 = StorageUtils.getCacheDirectory(appContext, true);
                diskCache = new UnlimitedDiskCache(cacheDirectory3, cacheDirectory, fileNameGenerator);
            }
            imageLoaderConfigBuilder.diskCache = diskCache;
        }
        if (imageLoaderConfigBuilder.memoryCache == null) {
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            // The size is one eighth of the app's memory class in bytes, using the large memory
            // class when the large heap flag is set; for a memory class of 256 MB this is 256 *
            // 1048576 / 8 = 33,554,432 bytes.
            imageLoaderConfigBuilder.memoryCache = new LruMemoryCache(((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : memoryClass) * 1024 * 1024 / 8);
        }
        if (imageLoaderConfigBuilder.denyCacheImageMultipleSizesInMemory) {
            // denyCacheImageMultipleSizesInMemory was set to true above, so the memory cache is always wrapped
            // here.
            imageLoaderConfigBuilder.memoryCache = new FuzzyKeyCache(imageLoaderConfigBuilder.memoryCache, 2, new FuzzyKeyComparator(0));
        }
        if (imageLoaderConfigBuilder.imageSizeCache == null) {
            imageLoaderConfigBuilder.imageSizeCache = new MemoryCacheImpl(appContext);
        }
        if (imageLoaderConfigBuilder.imageDownloader == null) {
            // The downloader receives shouldOptimize, which is true by this point.
            imageLoaderConfigBuilder.imageDownloader = new ImageDownloader(imageLoaderConfigBuilder.shouldOptimize, 0);
        }
        if (imageLoaderConfigBuilder.imageDecoder == null) {
            imageLoaderConfigBuilder.imageDecoder = new BaseImageDecoder(new BaseImageDecoder());
        }
        // The config is built from the builder only after every slot above has been filled.
        ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig(imageLoaderConfigBuilder);
        ImageLoaderInstance instance = ImageLoaderInstance.getInstance();
        // Locking the singleton makes the check and the two assignments one step, so two
        // concurrent calls cannot both install an engine.
        synchronized (instance) {
            if (instance.config == null) {
                L.i("Initialize ImageLoader with configuration");
                instance.engine = new ImageLoaderEngine(imageLoaderConfig);
                instance.config = imageLoaderConfig;
            } else {
                // Nothing is replaced on a second call; the first configuration stays in force.
                LogUtils.log(Log.WARN, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
    }
}
