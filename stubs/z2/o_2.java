package z2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' task, which can't be had here: a small working replacement. It
 * completes once, with a result (e), a failure (f) or a cancel (d), and then runs its listeners.
 */
public class o_2 extends h_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;
    private final List<c> listeners = new ArrayList<>();

    @Override
    public boolean e() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    @Override
    public Object c() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (f != null) {
                throw new f_2(f);
            }
            return e;
        }
    }

    @Override
    public Exception b() {
        synchronized (a) {
            return f;
        }
    }

    public boolean d(Object result) {
        return complete(result, null, false);
    }

    public boolean setException(Exception failure) {
        return complete(null, failure, false);
    }

    public boolean cancel() {
        return complete(null, null, true);
    }

    public o_2 addOnCompleteListener(c listener) {
        boolean done;
        synchronized (a) {
            done = c;
            if (!done) {
                listeners.add(listener);
            }
        }
        if (done) {
            listener.p(this);
        }
        return this;
    }

    /** A task with what the continuation makes of this one once it completes. */
    public o_2 continueWith(a_2 continuation) {
        o_2 next = new o_2();
        addOnCompleteListener(task -> {
            try {
                next.d(continuation.o(task));
            } catch (Exception failure) {
                next.setException(failure);
            }
        });
        return next;
    }

    private boolean complete(Object result, Exception failure, boolean canceled) {
        List<c> toRun;
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            d = canceled;
            e = result;
            f = failure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            a.notifyAll();
        }
        for (c listener : toRun) {
            listener.p(this);
        }
        return true;
    }
}
