// Stand-in for the Play services base client: no Play services here, it never binds.
package q1;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** A client of a Play services service; subclasses name the service and wrap its binder. */
public abstract class h_2 {
    public h_2(Context context, Looper looper, int serviceId, C1.k_2 brokerFactory,
            p1.l_2 connectionCallbacks, p1.l_2 connectionFailedListener) {
    }

    /** Minimum Play services version. */
    public abstract int f();

    /** The service interface over its binder. */
    public abstract IInterface o(IBinder binder);

    /** The API features. */
    public abstract n1.d_2[] q();

    /** Whether the client uses a service broker. */
    public abstract boolean w();

    /** Extra bundle for the service request. */
    public abstract Bundle r();

    /** The service descriptor. */
    public abstract String u();

    /** The start action of the service. */
    public abstract String v();
}
