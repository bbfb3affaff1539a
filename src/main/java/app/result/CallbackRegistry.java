/*
 * Wraps a thrown exception in a PendingValue, the outcome that stands for a failure.
 */
package app.result;

import app.outcome.PendingValue;

/** Makes outcomes. */
public final class CallbackRegistry {

    private CallbackRegistry() {
    }

    public static Object createFailure(Throwable exception) {
        return new PendingValue(exception);
    }
}
