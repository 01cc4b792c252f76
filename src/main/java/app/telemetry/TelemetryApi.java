package app.telemetry;

import B2.d_2;

import android.content.Context;

import e2.e_2;

import o1.f;

public final class TelemetryApi extends f {

    /**
     * Shared descriptor built once in the static block below; its name string identifies this API.
     */
    public static final d_2 API;

    static {
        e_2 clientBuilder = new e_2(22);
        H1.b_2 serviceBrokerClientFactory = new H1.b_2(2);
        API = new d_2("ClientTelemetry.API", serviceBrokerClientFactory, clientBuilder);
    }

    public TelemetryApi(Context context, d_2 api, o1.b_2 options, o1.e_2 settings) {
        super(context, api, options, settings);
    }
}
