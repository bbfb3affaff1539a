package records;

import java.util.ArrayList;
import java.util.List;

/** Keeps entries until the deadline, and the entries flushed so far. */
public final class EventStore {
    public final List<EventEntry> entries = new ArrayList<>();
    public final List<EventEntry> flushed = new ArrayList<>();
    public long deadline = -9223372036854775807L;

    public void flushEntry(EventEntry entry) {
        entries.remove(entry);
        flushed.add(entry);
    }
}
