package app.integrity;

import android.content.Context;

import app.network.DartExecutor;
import app.network.RequestBatch;
import app.network.BroadcastSender;

/** The network check, skipped: it never runs. */
public final class SkippedTask extends RequestBatch {

    public SkippedTask(DartExecutor environment, BroadcastSender settings, Singleton cache) {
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
