// Stand-in for the consent SDK's background executor: runs each task on a new thread.
package consent;

/**
 * Runs consent work off the main thread.
 */
public final class BackgroundExecutor implements Provider {

    /** Starts the task on its own background thread. */
    public void execute(Runnable task) {
        new Thread(task, "consent").start();
    }

    /** This executor. */
    @Override
    public Object get() {
        return this;
    }
}
