// Stand-in for the Play services GoogleApi base and its settings: no Play services here; it holds nothing.
package com.google.android.gms.common.api;

import android.content.Context;

/** An API entry point. */
public class GoogleApi {
    public GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
    }

    /** Settings of an API entry point. */
    public static class Settings {
    }
}
