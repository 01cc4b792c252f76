// Stand-in for the Play services client telemetry service proxy: an IInterface over the remote binder.
package com.google.android.gms.common.internal.service;

import android.os.IBinder;
import android.os.IInterface;

/** The telemetry service reached through a binder. */
public class ClientTelemetryService implements IInterface {
    private final IBinder binder;

    public ClientTelemetryService(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
