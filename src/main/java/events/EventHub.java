package events;

import app.registry.CallbackRegistry;
import app.screenprotector.StatusCode;
import app.tasks2.PendingCallbacks;

import java.util.ArrayList;

/**
 * Hands events to the Dart side: a code goes to the event sink while one listens and is queued
 * otherwise; items are queued until the hub is set up (instance).
 */
public final class EventHub {
    public static volatile EventHub instance;
    public static final ArrayList pending = new ArrayList();

    public static void dispatch(StatusCode code) {
        synchronized (PendingCallbacks.pendingCodes) {
            if (CallbackRegistry.eventSink != null) {
                CallbackRegistry.eventSink.success(code.code);
            } else {
                PendingCallbacks.pendingCodes.add(code);
            }
        }
    }
}
