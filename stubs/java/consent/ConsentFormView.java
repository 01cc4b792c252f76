// Stand-in for the UMP form's web view: there is no form page here.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The view the form is shown in.
 */
public final class ConsentFormView extends View {
    public final FormLoader loader = new FormLoader();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConsentFormView(Context context) {
        super(context);
    }

    /** Would send the event to the form page; there is none here. */
    public void dispatchEvent(String name, String args) {
    }
}
