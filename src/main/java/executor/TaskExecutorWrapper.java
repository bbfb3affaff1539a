/*
 * Hands every task straight to the wrapped executor. execute never reads mode, so the thread and
 * the order of tasks come entirely from that executor.
 */
package executor;

import java.util.concurrent.Executor;

/** Runs tasks on the executor it wraps. */
public final class TaskExecutorWrapper implements Executor {
    public final Executor executor;
    public final int mode;

    public TaskExecutorWrapper(Executor executor, int mode) {
        this.executor = executor;
        this.mode = mode;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
