// Stand-in for the image loader's decoder: Universal Image Loader's BaseImageDecoder.
package imageloader;

/**
 * Universal Image Loader's decoder, without logs.
 */
public final class BaseImageDecoder extends com.nostra13.universalimageloader.core.decode.BaseImageDecoder {

    public BaseImageDecoder() {
        super(false);
    }

    public BaseImageDecoder(final BaseImageDecoder base) {
        super(false);
    }
}
