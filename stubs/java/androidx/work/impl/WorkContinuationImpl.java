// Stand-in for the WorkManager work continuation (WorkContinuationImpl): the requests to enqueue and whether they already are.
package androidx.work.impl;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

/** Requests to enqueue together: enqueued once they are, ids their ids. */
public class WorkContinuationImpl {
    /** Log tag. */
    public static final String TAG = "WorkContinuation";
    /** The work requests (WorkRequest). */
    public final List requests;
    /** The request ids. */
    public final List ids = new ArrayList();
    /** Whether these requests are already enqueued. */
    public boolean enqueued = true;

    public WorkContinuationImpl(WorkManagerImpl manager, List requests) {
        this.requests = requests;
        for (Object item : requests) {
            WorkRequest request = (WorkRequest) item;
            ids.add(request.id);
            enqueued &= request.enqueued;
        }
    }
}
