package app.integrity;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

import app.events.EventMetadata;
import app.events.EventRecord;
import app.scheduling.TransportScheduler;
import app.storage.EventDatabase;
import builders.ResultBuilder;
import metrics.DropReason;
import metrics.LogEventDropped;

/**
 * Role 1 stores a scheduled event in the scheduler's event database and schedules its upload.
 * Role 4 maps the rows of dropped-event counts (log source, reason, count): each row is collected
 * in the builder's list and summed per log source in the map; the result is the total over all
 * rows.
 */
public final class EventCursorMapper implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int role;

    public EventCursorMapper(TransportScheduler scheduler, EventMetadata metadata, EventRecord record, int role) {
        this((Object) scheduler, metadata, record, role);
    }

    public EventCursorMapper(EventDatabase database, HashMap counts, ResultBuilder builder, int role) {
        this((Object) database, counts, builder, role);
    }

    private EventCursorMapper(Object owner, Object first, Object second, int role) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.role = role;
    }

    @Override
    public void run() {
        TransportScheduler scheduler = (TransportScheduler) owner;
        ((EventDatabase) scheduler.sink).persist((EventMetadata) first, (EventRecord) second);
        scheduler.workScheduler.enqueue(first, 1, false);
    }

    public Object map(Cursor cursor) {
        HashMap<String, Long> counts = (HashMap<String, Long>) first;
        List<LogEventDropped> rows = (List<LogEventDropped>) ((ResultBuilder) second).latch;
        long total = 0;
        while (cursor.moveToNext()) {
            LogEventDropped row = new LogEventDropped(cursor.getString(0), DropReason.values()[cursor.getInt(1)], cursor.getLong(2));
            rows.add(row);
            counts.merge(row.logSource, row.droppedCount, Long::sum);
            total += row.droppedCount;
        }
        return new LogEventDropped("", null, total);
    }
}
