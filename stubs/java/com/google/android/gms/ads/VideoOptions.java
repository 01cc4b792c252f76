// Stand-in for the Google Mobile Ads video options and their builder: each holds what it is given.
package com.google.android.gms.ads;

/** Video options of a native ad. */
public class VideoOptions {
    private final Builder builder;

    public VideoOptions(Builder builder) {
        this.builder = builder;
    }

    /** Builder of the video options: holds its setting. */
    public static class Builder {
        private final int setting;

        public Builder(int setting) {
            this.setting = setting;
        }
    }
}
