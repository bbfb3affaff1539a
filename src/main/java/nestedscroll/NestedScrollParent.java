package nestedscroll;

import android.view.View;

/** A parent that takes part in nested scrolling of every type. */
public interface NestedScrollParent {

    void onNestedPreScroll(int dx, int dy, int type, int[] consumed);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
