package app.messaging;

import java.util.concurrent.Executor;

/** Runs a task at once, on the thread that hands it over. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
