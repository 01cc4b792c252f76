// Stand-in for the WorkManager enqueue runnable: marks the continuation enqueued and does its work.
package J0;

import A0.f;

/** Enqueues a continuation: marks it and its requests enqueued, then runs each request's work. */
public class d_2 implements Runnable {
    private final f continuation;

    public d_2(f continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.i = true;
        for (Object item : continuation.requests) {
            z0.m_2 request = (z0.m_2) item;
            request.enqueued = true;
            request.work.run();
        }
    }
}
