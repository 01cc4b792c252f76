// Stand-in for the WorkManager EnqueueRunnable: marks the continuation enqueued and does its work.
package androidx.work.impl.utils;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

/** Enqueues a continuation: marks it and its requests enqueued, then runs each request's work. */
public class EnqueueRunnable implements Runnable {
    private final WorkContinuationImpl continuation;

    public EnqueueRunnable(WorkContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.enqueued = true;
        for (Object item : continuation.requests) {
            WorkRequest request = (WorkRequest) item;
            request.enqueued = true;
            // Runs the work directly, unlike WorkManager, which stores it and leaves running it to
            // its schedulers.
            request.work.run();
        }
    }
}
