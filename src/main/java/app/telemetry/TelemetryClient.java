package app.telemetry;

import C1.k_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import n1.d_2;

import p1.l_2;

import q1.h_2;
import q1.n;

/**
 * Client bound to the service named by u() and started with the action returned by v().
 */
public final class TelemetryClient extends h_2 {

    public final n clientSettings;

    public TelemetryClient(
            Context context,
            Looper looper,
            k_2 serviceBrokerFactory,
            n telemetryOptions,
            l_2 connectionCallbacks,
            l_2 connectionFailedListener) {

        super(
                context,
                looper,
                270,
                serviceBrokerFactory,
                connectionCallbacks,
                connectionFailedListener);

        clientSettings = telemetryOptions;
    }

    @Override
    public final int f() {
        return 203400000;
    }

    @Override
    public final IInterface o(
            IBinder binder) {
        // No binder gives no interface.
        if (binder == null) {
            return null;
        }
        // A binder in the same process hands back its local implementation directly. Otherwise the
        // binder is wrapped using the same descriptor string.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof ClientTelemetryService
                ? (ClientTelemetryService) localInterface
                : new ClientTelemetryService(
                        binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final d_2[] q() {
        return A1.c_2.b;
    }

    @Override
    public final boolean w() {
        return true;
    }

    @Override
    public final Bundle r() {
        // This throws if no options were given. The returned bundle is always empty.
        clientSettings.getClass();
        return new Bundle();
    }

    @Override
    public final String u() {
        // Must match the descriptor that o() uses for the local-interface lookup.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
