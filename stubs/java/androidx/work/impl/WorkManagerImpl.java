// Stand-in for the WorkManager implementation (WorkManagerImpl): no scheduler here; queued work runs when run() is called.
package androidx.work.impl;

import java.util.ArrayDeque;

import app.ads.BaseTask;

/** A work manager whose task executor is itself: executeOnBackgroundThread() queues, run() carries out what is queued. */
public class WorkManagerImpl extends BaseTask {
    /** The task executor. */
    public final WorkManagerImpl workTaskExecutor = this;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Queues a task. */
    public void executeOnBackgroundThread(Runnable task) {
        // Only queues, unlike WorkManager, which runs the task on its background executor; here
        // nothing runs until run().
        queue.add(task);
    }

    /** Runs every queued task once, in order. */
    @Override
    public void run() {
        Runnable task;
        while ((task = queue.poll()) != null) {
            task.run();
        }
    }
}
