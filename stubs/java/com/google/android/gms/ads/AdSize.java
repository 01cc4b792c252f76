// Stand-in for the Google Mobile Ads banner size.
package com.google.android.gms.ads;

/** A banner size in dp; adaptive marks an anchored adaptive banner. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    public boolean adaptive;
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
