/*
 * Runs environment check 7 for this check as a timed task and records the result under
 * "installer". It dispatches the quaternary flag only when that result has a failure. shouldRun
 * gates the check on the same flag, as RequestBatch.isGreaterThanTwo judges it.
 */
package app.integrity;

import android.content.Context;

import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.RequestBatch;

/** The installer check: environment check 7 on the app's own dependencies. */
public final class InstallerCheck extends RequestBatch {
    public final BroadcastSender settings;
    public final DependencyProvider config;
    public final Singleton cache;

    public InstallerCheck(DartExecutor environment, BroadcastSender settings, Singleton cache) {
        super(environment);
        this.settings = settings;
        // environment.jni must hold a DependencyProvider; the cast throws a ClassCastException
        // during construction otherwise.
        this.config = (DependencyProvider) environment.jni;
        this.cache = cache;
    }

    @Override
    public boolean shouldRun() {
        return RequestBatch.isGreaterThanTwo(settings.callback.getQuaternaryFlag());
    }

    @Override
    public void check(Context context) {
        CheckResult result = RequestBatch.timed(new EnvironmentChecks(7, this, context));
        updateStatus("installer", result);
        if (result.hasFailure()) {
            dispatch(settings.callback.getQuaternaryFlag(), "installer");
        }
    }
}
