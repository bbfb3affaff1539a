package app.tasks2;

import java.util.LinkedHashSet;

/** Event codes raised before the Dart side listened, in the order they came. */
public final class PendingCallbacks {
    public static final LinkedHashSet pendingCodes = new LinkedHashSet();

    private PendingCallbacks() {
    }
}
