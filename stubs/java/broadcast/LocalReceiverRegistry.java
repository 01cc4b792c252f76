// Stand-in for the support library's local broadcast manager: holds the registrations (nothing here sends).
package broadcast;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import receiver.ReceiverKey;

/**
 * The app's local receiver registrations, by receiver and by action.
 */
public final class LocalReceiverRegistry {
    private static LocalReceiverRegistry instance;
    private final Context app;

    public final HashMap<ReceiverKey, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();

    private LocalReceiverRegistry(Context app) {
        this.app = app;
    }

    /** The registry of the context's application, made on first use. */
    public static synchronized LocalReceiverRegistry getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Replaces the instance when the application context differs, unlike
        // LocalBroadcastManager, which keeps its first instance for good.
        if (instance == null || instance.app != app) {
            instance = new LocalReceiverRegistry(app);
        }
        return instance;
    }
}
