package uploads;

/** Schedules the upload of every stored event: the database and the scheduler to enqueue on. */
public final class DatabaseTask {
    public final Object store;
    public final Scheduler scheduler;

    public DatabaseTask(Object store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void enqueue(Object metadata, int attempt, boolean force);
    }
}
