/*
 * Runs environment check 6 when the runtime's secondary flag passes isGreaterThanTwo. The result
 * sets the DEBUG flag and is stored under a decoded status name. A failure is then dispatched with
 * the secondary flag, while a clean result goes to ErrorReporter instead.
 */
package app.integrity;

import android.content.Context;

import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.MessageHandler;
import app.network.RequestBatch;
import app.tasks.NativeLibraryHandle;
import reporting.ErrorReporter;
import strings.StringDecoder;

/** The debugger check: environment check 6, recorded as the DEBUG flag. */
public final class DebuggerCheck extends RequestBatch {
    public final NativeLibraryHandle settings;
    public final BroadcastSender runtime;

    public DebuggerCheck(DartExecutor environment, NativeLibraryHandle settings, BroadcastSender runtime) {
        super(environment);
        this.settings = settings;
        this.runtime = runtime;
    }

    @Override
    public boolean shouldRun() {
        return RequestBatch.isGreaterThanTwo(runtime.callback.getSecondaryFlag());
    }

    @Override
    public void check(Context context) {
        CheckResult result = RequestBatch.timed(new EnvironmentChecks(6, this, context));
        // Adds 2 to runtime.executors before the result is used; the emulator check adds 4 and the
        // hook check 1.
        RequestBatch.addFlag(runtime.executors, 2);
        MessageHandler callback = runtime.callback;
        // DEBUG is true only when all three findings are clear.
        settings.setFlag(CheckFlag.DEBUG, !result.hasFailure());
        updateStatus(StringDecoder.decode(StringDecoder.toBytes("DF11F8E7BC")), result);
        if (result.hasFailure()) {
            dispatch(callback.getSecondaryFlag(), StringDecoder.decode(StringDecoder.toBytes("DF11F8E7BC")));
        }
        // This is tested on its own, but since isOk and hasFailure are opposites, exactly one of
        // the two branches runs.
        if (result.isOk()) {
            // The reporter gets the id in its hex form, not decoded.
            ErrorReporter.report("DF11F8E7BC", runtime, callback.getSecondaryFlag());
        }
    }
}
