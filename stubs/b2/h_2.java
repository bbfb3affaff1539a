package b2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.storage.EventDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import metrics.DropReason;

/**
 * Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: the
 * SQLite event store under the name that the transport's code gives it. It is the app's
 * EventDatabase: events that the scheduler stores are the ones it loads.
 */
public class h_2 extends EventDatabase {
    public final a_2 d;

    public h_2(Context context, String name, Clock clock, Config config, a_2 loadConfig) {
        super(context, name, clock, config);
        this.d = loadConfig;
    }

    public SQLiteDatabase a() {
        return openDatabase();
    }

    /**
     * The pending events of a context (its backend and priority), oldest first, up to the limit;
     * each event carries its name and its payload in Base64.
     */
    public ArrayList d(SQLiteDatabase db, U1.i_2 context, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT _id, name, payload FROM events WHERE transport_name = ? AND priority = ? ORDER BY _id LIMIT ?",
                new String[] {context.a, String.valueOf(context.c.ordinal()), String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                Map<String, String> fields = new HashMap<>();
                fields.put("name", cursor.getString(1));
                fields.put("payload", Base64.encodeToString(cursor.getBlob(2), Base64.NO_WRAP));
                events.add(new b_2(cursor.getLong(0), context, new U1.h_2(fields)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The ids as an SQL list, such as (3,7,9). */
    public static String g(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.append(')').toString();
    }

    /** Records that events were dropped, with why and for which log source. */
    public void e(long count, DropReason reason, String logSource) {
        recordDropped((int) count, reason, logSource);
    }
}
