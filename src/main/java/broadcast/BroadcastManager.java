/*
 * Keeps one process-wide manager that stores each registered receiver and its filter at the same
 * index of two parallel lists. send checks every filter against the intent's action and posts each
 * matching receiver's onReceive to the main looper, so delivery happens after send returns, not
 * inside it. Registering, unregistering and sending all lock the manager.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Broadcasts within the app only: a sent intent reaches, on the main thread, the receivers whose filter matches its action. */
public final class BroadcastManager {
    /**
     * Created on the first get call and reused afterward.
     */
    private static BroadcastManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private BroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastManager get(Context context) {
        if (instance == null) {
            // Later calls return this first instance and ignore the context they pass.
            instance = new BroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregister(BroadcastReceiver receiver) {
        // Walks backward so that removing an entry does not shift entries still to be checked. A
        // receiver registered twice loses every entry, and both lists drop the same index so they
        // stay paired.
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
                filters.remove(i);
            }
        }
    }

    /** Whether any receiver matched. */
    public synchronized boolean send(Intent intent) {
        boolean matched = false;
        for (int i = 0; i < receivers.size(); i++) {
            if (filters.get(i).hasAction(intent.getAction())) {
                BroadcastReceiver receiver = receivers.get(i);
                // Posting instead of calling directly means receivers run on the main thread,
                // outside this lock.
                mainHandler.post(() -> receiver.onReceive(context, intent));
                matched = true;
            }
        }
        return matched;
    }
}
