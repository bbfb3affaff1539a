package app.tasks;

import z2.o_2;

/** Completes its task once, with a result or a failure. */
public final class TaskSource {
    public final o_2 task = new o_2();

    public void setResult(Object result) {
        task.d(result);
    }

    public void setException(Exception failure) {
        task.setException(failure);
    }
}
