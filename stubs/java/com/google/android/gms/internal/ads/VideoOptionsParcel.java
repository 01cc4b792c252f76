// Stand-in for the Google Mobile Ads video options parcel: holds its options.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

/** Wraps the video options of a native request. */
public class VideoOptionsParcel {
    private final VideoOptions options;

    public VideoOptionsParcel(VideoOptions options) {
        this.options = options;
    }
}
