package app.outcome;

/** A failed outcome, kept in place of a value. */
public final class PendingValue {
    public final Throwable exception;

    public PendingValue(Throwable exception) {
        this.exception = exception;
    }
}
