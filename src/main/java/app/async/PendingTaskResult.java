package app.async;

import java.util.concurrent.Executor;

import z2.c;
import z2.o_2;

/** A task whose completion listeners run on a given executor. */
public class PendingTaskResult extends o_2 {

    public PendingTaskResult whenComplete(Executor executor, c listener) {
        addOnCompleteListener(task -> executor.execute(() -> listener.p(task)));
        return this;
    }
}
