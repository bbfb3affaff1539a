package retry;

/** A fallback to use after a failed load: its type, and how long the failed choice is excluded. */
public final class RetryAction {
    public final long exclusionDurationMs;
    public final int type;

    public RetryAction(long exclusionDurationMs, int type) {
        this.exclusionDurationMs = exclusionDurationMs;
        this.type = type;
    }
}
