/*
 * Keeps events and drop counts in one SQLite file at schema version 1. persist writes an event row
 * stamped by the clock, recordDropped adds to a counter per log source and reason, and query lists
 * the distinct backends that have rows. insert runs a task inside a transaction while holding this
 * object's lock, and mapCursor closes a cursor once it has been mapped.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.events.EventMetadata;
import app.events.EventRecord;
import app.integrity.EventCursorMapper;
import app.sync.EventSink;
import eventstate.EventFilter;
import metrics.DropReason;
import storage.DatabaseEventStore;
import storage.DatabaseSchema;

/**
 * The SQLite store of scheduled events (stored at the default priority) and their metadata, of the
 * counts of dropped events per log source, and of the last metrics upload time. Each insert runs
 * as one critical section.
 */
public class EventDatabase extends SQLiteOpenHelper implements EventSink, DatabaseSchema, DatabaseEventStore {
    /**
     * Supplies the timestamp_ms value for each row that persist writes.
     */
    public final Clock clock;
    public final Config config;

    public interface Clock {
        long now();
    }

    public static final class Config {
        public final long maxAgeMs;

        public Config(long maxAgeMs) {
            this.maxAgeMs = maxAgeMs;
        }
    }

    public EventDatabase(Context context, String name, Clock clock, Config config) {
        // Passes no cursor factory and version 1; SQLiteOpenHelper runs onCreate only when the
        // file has no schema yet.
        super(context, name, null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // priority has DEFAULT 0 because persist never sets that column.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, name TEXT, payload BLOB, priority INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        // The composite key makes each (log_source, reason) pair a single row, which the upsert in
        // recordDropped relies on.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        // Seeds the table's single row with 0 so that it is never empty.
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDatabase() {
        // getWritableDatabase opens or creates the file on its first call, which may run onCreate;
        // later calls reuse the open database.
        return getWritableDatabase();
    }

    /**
     * synchronized keeps concurrent inserts from interleaving their transactions; if task.run
     * throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole task.
     */
    public synchronized void insert(EventCursorMapper task) {
        SQLiteDatabase db = openDatabase();
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void persist(EventMetadata metadata, EventRecord record) {
        ContentValues values = new ContentValues();
        // Stores the backend name of the metadata; query reads this column back.
        values.put("transport_name", metadata.backend);
        values.put("timestamp_ms", clock.now());
        values.put("name", record.name);
        values.put("payload", record.payload);
        openDatabase().insert("events", null, values);
    }

    public void recordDropped(int count, DropReason reason, String logSource) {
        // An upsert: a new pair is inserted with count, and an existing pair has count added, so 3
        // stored plus 2 gives 5. reason is stored by its ordinal, so reordering DropReason changes
        // what stored rows mean.
        openDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[] {logSource, reason.ordinal(), count});
    }

    /** The backends that have stored events, one entry each. */
    public Iterable<EventMetadata> query(EventFilter filter) {
        List<EventMetadata> backends = new ArrayList<>();
        // DISTINCT yields each transport name once, however many events it has; an empty table
        // gives an empty list.
        Cursor cursor = openDatabase().rawQuery("SELECT DISTINCT transport_name FROM events", new String[0]);
        try {
            while (cursor.moveToNext()) {
                backends.add(new EventMetadata(cursor.getString(0)));
            }
        } finally {
            // Closed in finally so that a failing read does not leak the cursor.
            cursor.close();
        }
        return backends;
    }

    public static Object mapCursor(Cursor cursor, EventCursorMapper mapper) {
        try {
            // The cursor is closed whether map returns or throws, so the mapper must not keep the
            // cursor after it returns.
            return mapper.map(cursor);
        } finally {
            cursor.close();
        }
    }
}
