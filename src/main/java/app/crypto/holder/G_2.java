package app.crypto.holder;

import z2.o_2;

/** Holds the task that a finished piece of work completes. */
public final class G_2 {
    public final o_2 b;

    public G_2(o_2 task) {
        this.b = task;
    }
}
