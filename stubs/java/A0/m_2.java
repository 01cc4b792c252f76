// Stand-in for the WorkManager implementation: no scheduler here; queued work runs when run() is called.
package A0;

import java.util.ArrayDeque;

import app.ads.BaseTask;

/** A work manager whose task executor is itself: n() queues, run() carries out what is queued. */
public class m_2 extends BaseTask {
    /** The task executor. */
    public final m_2 d = this;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Queues a task. */
    public void n(Runnable task) {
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
