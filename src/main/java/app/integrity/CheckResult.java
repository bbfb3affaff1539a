package app.integrity;

/** The three findings of a check, each true when nothing was found in its group. */
public final class CheckResult {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    /** How long the check took, in milliseconds. */
    public long checkedAt;

    public CheckResult(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean isOk() {
        return first && second && third;
    }

    public boolean hasFailure() {
        return !isOk();
    }
}
