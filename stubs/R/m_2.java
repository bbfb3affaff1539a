package R;

import android.util.SparseBooleanArray;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the set of events in a batch. */
public class m_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    /** The event at the given position. */
    public int a(int index) {
        return a.keyAt(index);
    }
}
