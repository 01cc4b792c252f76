// Stand-in for the UMP form's activity lifecycle watcher: nothing to follow without a form.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the activity showing the form.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public FormLifecycleCallbacks(ConsentForm form, Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
