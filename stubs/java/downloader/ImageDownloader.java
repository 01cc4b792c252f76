// Stand-in for the image loader's downloader setting: plain; Universal Image Loader's own downloader fetches the images.
package downloader;

/**
 * The downloader choice of the image loader settings.
 */
public final class ImageDownloader {

    public ImageDownloader(final boolean optimize, final int mode) {
    }
}
