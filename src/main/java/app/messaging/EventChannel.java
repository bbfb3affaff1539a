package app.messaging;

import messenger.BinaryMessenger;

/**
 * A named stream of events to the Dart side: its "listen" and "cancel" calls start and stop the
 * handler's events, and each event goes over the messenger as a success envelope.
 */
public final class EventChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(EventStreamHandler handler) {
        new MethodChannel(messenger, name, StandardCodec.instance).setHandler((call, result) -> {
            switch (call.method) {
                case "listen":
                    handler.onListen(event -> messenger.dispatchMessage(name, StandardCodec.instance.encodeSuccessEnvelope(event)));
                    result.success(null);
                    return;
                case "cancel":
                    handler.onCancel();
                    result.success(null);
                    return;
                default:
                    result.notImplemented();
            }
        });
    }
}
