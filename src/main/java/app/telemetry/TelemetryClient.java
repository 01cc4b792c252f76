/*
 * GmsClient subclass for a remote telemetry service, with GmsClient calling these overrides to
 * manage the connection. GmsClient checks the minimum APK version, starts the service with the
 * start action and, once bound, turns the IBinder into a ClientTelemetryService interface. The
 * options object is stored, but only null-checked when the request extras are built.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.ClientTelemetryService;
import com.google.android.gms.common.internal.service.TelemetryFeatures;

/**
 * Client bound to the service named by getServiceDescriptor() and started with the action returned by getStartServiceAction().
 */
public final class TelemetryClient extends GmsClient {

    public final TelemetryLoggingOptions telemetryOptions;

    public TelemetryClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            TelemetryLoggingOptions telemetryOptions,
            ConnectionCallbacks connectionCallbacks,
            ConnectionCallbacks connectionFailedListener) {

        super(
                context,
                looper,
                270,
                clientSettings,
                connectionCallbacks,
                connectionFailedListener);

        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(
            IBinder binder) {
        // A null binder yields no interface. queryLocalInterface returns the implementation
        // directly when the service lives in this process; otherwise the binder is wrapped in a
        // ClientTelemetryService proxy keyed by the same descriptor string.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof ClientTelemetryService
                ? (ClientTelemetryService) localInterface
                : new ClientTelemetryService(
                        binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // getClass() dereferences the options, so a null options object fails here with
        // NullPointerException; the extras bundle sent with the request is always empty.
        telemetryOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor that createServiceInterface() uses for the local-interface lookup.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
