// Stand-in for the WorkManager WorkRequest: an id and the work to do.
package androidx.work;

import java.util.UUID;

/** A work request: id, work, and whether it was enqueued. */
public class WorkRequest {
    public final String id = UUID.randomUUID().toString();
    public final Runnable work;
    public boolean enqueued;

    public WorkRequest(Runnable work) {
        this.work = work;
    }
}
