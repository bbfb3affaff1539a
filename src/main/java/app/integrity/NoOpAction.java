package app.integrity;

import android.content.Context;

import app.network.DartExecutor;
import app.network.RequestBatch;

/** The package scanner slot; it does nothing at start. */
public final class NoOpAction extends RequestBatch {

    public NoOpAction(DartExecutor environment) {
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
