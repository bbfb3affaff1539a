package app.integrity;

import android.content.Context;

import app.network.DartExecutor;
import app.network.RequestBatch;
import app.network.BroadcastSender;

/** The keyguard info module; nothing in this tree sets it to run. */
public final class SessionAction extends RequestBatch {

    public SessionAction(DartExecutor environment, BroadcastSender settings) {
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
