package app.platformview;

import app.messaging.PointerHandler;

/** Carries platform view events to the Dart side while it listens. */
public final class PlatformViewBridge {
    public final Receiver receiver = new Receiver();

    /** Where the events go: the Dart side's sink, or nowhere. */
    public static final class Receiver {
        public PointerHandler eventSink;
    }
}
