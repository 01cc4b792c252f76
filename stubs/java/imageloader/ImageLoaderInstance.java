// Stand-in for the image loader (one per process): holds the configuration and engine it was initialised with.
package imageloader;

/**
 * The shared instance: the configuration and the engine.
 */
public final class ImageLoaderInstance {
    private static ImageLoaderInstance instance;

    public ImageLoaderEngine engine;
    public ImageLoaderConfig config;

    /**
     * The process-wide image loader.
     */
    public static synchronized ImageLoaderInstance getInstance() {
        if (instance == null) {
            instance = new ImageLoaderInstance();
        }
        return instance;
    }
}
