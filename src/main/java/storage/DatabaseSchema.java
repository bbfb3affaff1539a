package storage;

/** The event database as its schema owner sees it. */
public interface DatabaseSchema {
}
