/*
 * Forwards nested pre-fling, pre-scroll and scroll calls from a target view straight to its
 * ViewParent, passing every argument unchanged.
 */
package nestedscroll;

import android.view.View;
import android.view.ViewParent;

/** Nested scrolling through the platform's ViewParent callbacks, for touch scrolls. */
public final class NestedScrollCompat {

    /**
     * Private so the class only serves as static helpers.
     */
    private NestedScrollCompat() {
    }

    public static boolean nestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * The parent writes what it used into consumed, so callers pass a two-element array.
     */
    public static void nestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    public static void nestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
