package app.integrity;

import android.content.Context;

/** The context that the hook check reports from. */
public final class IntegrityReporter {
    public final Context context;

    public IntegrityReporter(Context context) {
        this.context = context;
    }
}
