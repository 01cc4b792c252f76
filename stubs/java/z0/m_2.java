// Stand-in for the WorkManager work request: an id and the work to do.
package z0;

import java.util.UUID;

/** A work request: id, work, and whether it was enqueued. */
public class m_2 {
    public final String id = UUID.randomUUID().toString();
    public final Runnable work;
    public boolean enqueued;

    public m_2(Runnable work) {
        this.work = work;
    }
}
