package nestedscroll;

import android.view.View;

/** A nested scrolling parent that reports what it consumed. */
public interface NestedScrollParentExt extends NestedScrollParent {

    void onNestedScrollExt(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
