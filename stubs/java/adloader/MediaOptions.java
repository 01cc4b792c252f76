// Stand-in for the Google Mobile Ads video options: holds its builder.
package adloader;

import mediaconfig.MediaConfig;

/** Video options of a native ad. */
public class MediaOptions {
    private final MediaConfig config;

    public MediaOptions(MediaConfig config) {
        this.config = config;
    }
}
