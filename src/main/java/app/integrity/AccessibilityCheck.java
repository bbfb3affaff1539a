package app.integrity;

import android.content.Context;

import app.network.DartExecutor;
import app.network.RequestBatch;
import app.network.BroadcastSender;
import app.keys.AliasHolder;

/** The accessibility check; nothing in this tree sets it to run. */
public final class AccessibilityCheck extends RequestBatch {

    public AccessibilityCheck(DartExecutor environment, BroadcastSender settings, Context context, AliasHolder aliases) {
        super(environment);
    }

    @Override
    public boolean shouldRun() {
        return false;
    }

    @Override
    public void check(Context context) {
    }
}
