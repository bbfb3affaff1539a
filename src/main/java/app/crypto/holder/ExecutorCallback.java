package app.crypto.holder;

import app.network.DartExecutor;

/** Listens for changes of the data collection default on behalf of an executor's auto-init setting. */
public final class ExecutorCallback {
    public final DartExecutor executor;

    public ExecutorCallback(DartExecutor executor) {
        this.executor = executor;
    }
}
