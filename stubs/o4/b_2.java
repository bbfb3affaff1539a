package o4;

import android.view.View;

/** Stand-in for an androidx piece, which can't be had here: a test of a view. */
public interface b_2 {

    boolean b(View view);
}
