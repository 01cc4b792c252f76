// Stand-in for the UMP consent form: the state the app's show code reads (never made here).
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A loaded consent form.
 */
public final class ConsentForm {
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public ConsentFormView formView;
    public Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    /**
     * The activity showing the form.
     */
    public static final class ActivityHolder {
        public Activity activity;
    }
}
