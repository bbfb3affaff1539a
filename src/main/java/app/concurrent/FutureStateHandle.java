package app.concurrent;

import app.futures.FutureState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Sets a future's value once and then runs its listeners. */
public final class FutureStateHandle {
    /** Stands for a null result, as null means "not set". */
    public static final Object NULL_VALUE = new Object();
    public static final Helper helper = new Helper();

    private FutureStateHandle() {
    }

    public static void complete(FutureState future) {
        List<Runnable> toRun;
        synchronized (future) {
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
            future.notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    /** Sets the value only while it still holds the expected one. */
    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<FutureState, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value");

        public boolean casValue(FutureState future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
