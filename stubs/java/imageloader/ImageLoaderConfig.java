// Stand-in for the image loader's configuration: turns the builder's settings into Universal Image Loader's configuration.
package imageloader;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Universal Image Loader's configuration made from an ImageLoaderConfigBuilder: its executors,
 * memory cache, disk cache and decoder (UIL's own downloader fetches).
 */
public final class ImageLoaderConfig {
    final ImageLoaderConfiguration configuration;

    public ImageLoaderConfig(final ImageLoaderConfigBuilder builder) {
        this.configuration = new ImageLoaderConfiguration.Builder(builder.context)
                .taskExecutor(builder.taskExecutor)
                .taskExecutorForCachedImages(builder.taskExecutorForCachedImages)
                .memoryCache(builder.memoryCache)
                .diskCache(builder.diskCache)
                .imageDecoder(builder.imageDecoder)
                .build();
    }
}
