package app.crypto.holder;

import z2.o_2;

/** Holds the task that a finished piece of work completes. */
public final class TaskCompletionHolder {
    public final o_2 task;

    public TaskCompletionHolder(o_2 task) {
        this.task = task;
    }
}
