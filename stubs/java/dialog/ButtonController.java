// Stand-in for the AppCompat alert-dialog button controller: handler and button message.
package dialog;

import android.os.Handler;

/** A dialog button: handler gets message 1 with messageObject on click. */
public class ButtonController {
    public Handler handler;
    public Object messageObject;
}
