package U;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the player's listeners and its queued events. */
public class l_2 {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Object[]> queued = new ArrayDeque<>();
    private boolean released;

    public void a(Listener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Queues an event until the next flush. */
    public void c(int eventId, Object event) {
        queued.add(new Object[] {eventId, event});
    }

    /** Hands the queued events to every listener. */
    public void b() {
        while (!queued.isEmpty()) {
            Object[] next = queued.poll();
            for (Listener listener : listeners) {
                listener.onEvent((Integer) next[0], next[1]);
            }
        }
    }

    public void e(int eventId, Object event) {
        c(eventId, event);
        b();
    }

    public void d() {
        listeners.clear();
        released = true;
    }

    /** Hears the player's events. */
    public interface Listener {

        void onEvent(int eventId, Object event);
    }
}
