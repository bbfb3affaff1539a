package metrics;

/** How many events of one log source were dropped, and why. */
public final class LogEventDropped {
    public static int count;

    public final String logSource;
    public final DropReason reason;
    public final long droppedCount;

    public LogEventDropped(String logSource, DropReason reason, long droppedCount) {
        this.logSource = logSource;
        this.reason = reason;
        this.droppedCount = droppedCount;
    }
}
