package analytics;

/** The device id sources of a context and the executor that reads them. */
public final class AppLogger {
    public final Object executor;
    public final Object scheduler;

    public AppLogger(Object executor, Object scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
