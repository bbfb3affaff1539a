package app.tasks;

/** A failed load: what went wrong and how many times it has failed so far. */
public final class LoadErrorInfo {
    public final Object exception;
    public final int errorCount;

    public LoadErrorInfo(Object exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
