/*
 * Sends each click, with the stored r1_2 target and the clicked view, to r1_2.a for mode 0, r1_2.b
 * for mode 1 and r1_2.c for any other mode.
 */
package app.ads.wrappers;

import android.view.View;

import com.adivery.sdk.r1_2;

/** Click lambda around r1_2.a / b / c. */
public final class ViewActionHandler implements View.OnClickListener {
    public final int mode;
    public final r1_2 target;

    public ViewActionHandler(r1_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0: r1_2.a(target, v); break;
            case 1: r1_2.b(target, v); break;
            default: r1_2.c(target, v); break;
        }
    }
}
