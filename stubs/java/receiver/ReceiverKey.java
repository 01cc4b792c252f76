// Stand-in for the splash screen's update receiver: nothing in the app sends ACTION_UPDATE_DATA.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver the splash screen registers for ACTION_UPDATE_DATA.
 */
public final class ReceiverKey extends BroadcastReceiver {

    public ReceiverKey(int kind) {
    }

    /** Nothing to do: no update is ever sent. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
