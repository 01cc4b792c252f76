// Stand-in for Google's consent SDK (UMP) component graph: no consent server here, it only holds the app's pieces.
package consent;

import android.content.Context;
import android.os.Handler;

import inject.FactoryWrapper;

/**
 * The app's one consent SDK: the consent information, the form manager and what they are built from.
 */
public final class ConsentSdk {
    /** Handler of the main looper, where results are reported. */
    public static final Handler mainHandler = MainThread.handler;
    private static ConsentSdk instance;

    public final Provider consentInfoProvider;
    public final Provider formManagerProvider;
    public final BackgroundExecutor executor = new BackgroundExecutor();
    public final FactoryWrapper contextSource;
    public final Provider mainProvider = () -> mainHandler;
    public final Provider storeProvider;
    public final FormSettings formSettings = new FormSettings();

    private ConsentSdk(Context app) {
        contextSource = new FactoryWrapper(app, 0);
        ConsentInformation info = new ConsentInformation(this, app.getSharedPreferences("consent", Context.MODE_PRIVATE));
        ConsentFormManager formManager = new ConsentFormManager(this);
        consentInfoProvider = () -> info;
        formManagerProvider = () -> formManager;
        storeProvider = () -> info.storage;
    }

    /** The SDK of the context's application, made on first use. */
    public static synchronized ConsentSdk get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.contextSource.get() != app) {
            instance = new ConsentSdk(app);
        }
        return instance;
    }
}
