package app.integrity;

import android.content.Context;

import app.network.DartExecutor;
import app.network.RequestBatch;
import app.network.BroadcastSender;
import app.tasks.NativeLibraryHandle;

/** The sensor check; nothing in this tree sets it to run. */
public final class RetryStartupTask extends RequestBatch {

    public RetryStartupTask(DartExecutor environment, NativeLibraryHandle config, BroadcastSender settings, DependencyProvider dependencies) {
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
