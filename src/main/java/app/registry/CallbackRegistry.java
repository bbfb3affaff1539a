package app.registry;

import app.messaging.PointerHandler;

/** The Dart side's event sink, while it listens. */
public final class CallbackRegistry {
    public static PointerHandler eventSink;

    private CallbackRegistry() {
    }
}
