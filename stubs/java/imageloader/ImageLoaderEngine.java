// Stand-in for the image loader's engine: initialises Universal Image Loader with the configuration.
package imageloader;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Made once per process: hands the configuration to Universal Image Loader.
 */
public final class ImageLoaderEngine {

    public ImageLoaderEngine(final ImageLoaderConfig config) {
        ImageLoader.getInstance().init(config.configuration);
    }
}
