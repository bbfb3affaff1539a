/*
 * Hands each long click to t1_2.a and returns its result, which tells Android whether the event
 * was consumed.
 */
package app.ads.wrappers;

import android.view.View;

import com.adivery.sdk.t1_2;

/** Forwards to t1_2.a(View). */
public final class LongClickForwarder implements View.OnLongClickListener {
    @Override public boolean onLongClick(View v) {
        return t1_2.a(v);
    }
}
