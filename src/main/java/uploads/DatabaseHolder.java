package uploads;

/** Holds the event database that a task works on. */
public final class DatabaseHolder {
    public final Object store;

    public DatabaseHolder(Object store) {
        this.store = store;
    }
}
