package app.integrity;

import app.network.DartExecutor;
import app.network.BroadcastSender;
import app.tasks.NativeLibraryHandle;

/** The sensor check slot; its check is not in this tree. */
public final class RetryStartupTask extends EmptyCheck {

    public RetryStartupTask(DartExecutor environment, NativeLibraryHandle config, BroadcastSender settings, DependencyProvider dependencies) {
        super(environment);
    }
}
