package app.readers;

import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

/** Kind 0 reads the long press duration, kind 1 the key repeat delay, both in milliseconds. */
public final class LongQuery implements Function0 {
    public final Object source;
    public final int kind;

    public LongQuery(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (long) (kind == 0 ? ViewConfiguration.getLongPressTimeout() : ViewConfiguration.getKeyRepeatDelay());
    }
}
