package b2;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: the SQLite event store; it loads no pending event of its own. */
public class h_2 {
    public final a_2 d;
    public final SQLiteDatabase database;
    public final List<Object[]> dropped = new ArrayList<>();

    public h_2(SQLiteDatabase database, a_2 config) {
        this.database = database;
        this.d = config;
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** The pending events of a context, up to the limit; this store keeps none. */
    public ArrayList d(SQLiteDatabase db, U1.i_2 context, int limit) {
        return new ArrayList();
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
    public void e(long count, X1.c reason, String logSource) {
        dropped.add(new Object[] {count, reason, logSource});
    }
}
