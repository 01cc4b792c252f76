// Stand-in for the Google Mobile Ads native ad options parcel.
package com.google.android.gms.internal.ads;

import adrequest.MediaOptionsWrapper;

/** Native ad options; no ad service reads them here. */
public class D8 {

    public D8(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
              MediaOptionsWrapper videoOptions, boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection,
              boolean swipeToClick, int extra) {
    }
}
