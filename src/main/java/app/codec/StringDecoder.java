package app.codec;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import z2.o_2;

/** Waits for tasks to complete. */
public final class StringDecoder {

    private StringDecoder() {
    }

    /** Waits for the task and returns its result; a failure or cancel is thrown as ExecutionException. */
    public static Object await(o_2 task) throws ExecutionException, InterruptedException {
        synchronized (task.a) {
            while (!task.c) {
                task.a.wait();
            }
        }
        if (task.d) {
            throw new ExecutionException(new CancellationException("Task is already canceled."));
        }
        if (task.f != null) {
            throw new ExecutionException(task.f);
        }
        return task.e;
    }
}
