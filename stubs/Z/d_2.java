package Z;

import android.util.SparseArray;

import U.v_2;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the analytics collector. */
public class d_2 {
    public final v_2 h;
    public final SparseArray e = new SparseArray();

    public d_2(v_2 handler) {
        this.h = handler;
    }
}
