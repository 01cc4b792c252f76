// Stand-in for the local broadcast manager's registration record.
package broadcast;

import android.content.IntentFilter;

import receiver.ReceiverKey;

/**
 * One registration: a receiver and its filter; dead once removed.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final ReceiverKey receiver;
    public boolean dead;

    public ReceiverRecord(IntentFilter filter, ReceiverKey receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
