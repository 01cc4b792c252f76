// Stand-in for the Play services base client (GmsClient): no Play services here, it never binds.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/** A client of a Play services service; subclasses name the service and wrap its binder. */
public abstract class GmsClient {
    /**
     * Ignores every argument and never connects, unlike Play services' GmsClient, which binds to
     * the service and reports through the callbacks.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, ConnectionCallbacks connectionFailedListener) {
    }

    /** Minimum Play services version. */
    public abstract int getMinApkVersion();

    /** The service interface over its binder. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** The API features. */
    public abstract Feature[] getApiFeatures();

    /** Whether the service is looked up dynamically. */
    public abstract boolean getUseDynamicLookup();

    /** Extra bundle for the service request. */
    public abstract Bundle getGetServiceRequestExtraArgs();

    /** The service descriptor. */
    public abstract String getServiceDescriptor();

    /** The start action of the service. */
    public abstract String getStartServiceAction();
}
