package storage;

/** The event database as an event store. */
public interface DatabaseEventStore {
}
