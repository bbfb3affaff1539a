/*
 * Runs environment check 2 when the host's tertiary flag passes isGreaterThanTwo. It records the
 * result under the status name classPresence and dispatches a failure that carries the tertiary
 * flag.
 */
package app.integrity;

import android.content.Context;

import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.RequestBatch;
import app.tasks.NativeLibraryHandle;

/** The class presence check: environment check 2. */
public final class ClassPresenceCheck extends RequestBatch {
    public final NativeLibraryHandle settings;
    public final BroadcastSender host;

    public ClassPresenceCheck(DartExecutor environment, NativeLibraryHandle settings, BroadcastSender host) {
        super(environment);
        this.settings = settings;
        this.host = host;
    }

    @Override
    public boolean shouldRun() {
        return RequestBatch.isGreaterThanTwo(host.callback.getTertiaryFlag());
    }

    @Override
    public void check(Context context) {
        CheckResult result = RequestBatch.timed(new EnvironmentChecks(2, this, context));
        updateStatus("classPresence", result);
        if (result.hasFailure()) {
            // The tertiary flag is read again at dispatch time rather than reused from shouldRun.
            dispatch(host.callback.getTertiaryFlag(), "classPresence");
        }
    }
}
