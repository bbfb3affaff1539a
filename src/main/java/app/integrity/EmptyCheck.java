package app.integrity;

import android.content.Context;

import app.network.DartExecutor;
import app.network.RequestBatch;

/**
 * A check module whose check this tree does not hold: it is not run at start, so the later pass
 * (MessageTask 3) applies it, and it finds nothing.
 */
public abstract class EmptyCheck extends RequestBatch {

    public EmptyCheck(DartExecutor environment) {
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
