// Stand-in for the Google Mobile Ads native ad options parcel.
package com.google.android.gms.internal.ads;

/** Native ad options; no ad service reads them here. */
public class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
              VideoOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection,
              boolean swipeToClick, int extra) {
    }
}
