package concurrency;

import android.content.Context;

/**
 * The protection's shared run state (role 1): the bits of the checks that ran since the queue was
 * last sent. Checks add their bit; the queue run takes them all.
 */
public final class ExecutorProvider {
    public final Context context;
    public final int role;
    private int lastItems;
    private int sent;

    public ExecutorProvider(Context context, int role) {
        this.context = context;
        this.role = role;
    }

    public synchronized void add(int flag) {
        lastItems |= flag;
    }

    /** The bits added since the last call, which starts a new round. */
    public synchronized int drain() {
        int items = lastItems;
        lastItems = 0;
        sent |= items;
        return items;
    }

    /** Every bit that any round carried. */
    public synchronized int sentItems() {
        return sent;
    }
}
