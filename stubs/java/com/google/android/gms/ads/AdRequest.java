// Stand-in for the Google Mobile Ads request: holds its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;

/** An ad request. */
public class AdRequest {
    private final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    /** Builder of an ad request: test devices and extras. */
    public static class Builder {
        public final ArrayList<String> testDeviceIds = new ArrayList<>();
        private Bundle extras;

        /** Keeps the network extras. */
        public void addExtrasBundle(Bundle extras) {
            this.extras = extras;
        }
    }
}
