package streams;

import common.TaskTimestamp;

/** Hands one buffer to every handler of a group. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatchAll(long timeUs, TaskTimestamp buffer, EventHandler[] handlers) {
        for (EventHandler handler : handlers) {
            handler.handle(timeUs, buffer);
        }
    }
}
