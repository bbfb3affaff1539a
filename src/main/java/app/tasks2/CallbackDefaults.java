package app.tasks2;

import events.EventHub;

/** The event hub that stands for the app once the Dart side listens. */
public final class CallbackDefaults {
    public static final EventHub defaultHandler = new EventHub();

    private CallbackDefaults() {
    }
}
