/*
 * Declares the client telemetry Api descriptor, built once in the static initializer from a client
 * key and a client builder. It also defines a GoogleApi subclass whose constructor passes every
 * argument to GoogleApi unchanged.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class TelemetryApi extends GoogleApi {

    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey(22);
        Api.AbstractClientBuilder clientBuilder = new Api.AbstractClientBuilder(2);
        API = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryApi(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
