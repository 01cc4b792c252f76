// Stand-in for the Google Mobile Ads video options parcel: holds its options.
package adrequest;

import adloader.MediaOptions;

/** Wraps the video options of a native request. */
public class MediaOptionsWrapper {
    private final MediaOptions options;

    public MediaOptionsWrapper(MediaOptions options) {
        this.options = options;
    }
}
