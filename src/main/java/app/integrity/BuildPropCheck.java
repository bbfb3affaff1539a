/*
 * Runs one environment check through the base class's timing wrapper and records the outcome under
 * a decoded name. On failure it dispatches that name with a flag of 0 or 1, and on success it
 * passes the encoded id to ErrorReporter with the same flag. The flag is 1 only while the
 * DartExecutor behind the BroadcastSender's callback reports isRunning. shouldRun returns false in
 * every case.
 */
package app.integrity;

import android.content.Context;

import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.MessageHandler;
import app.network.RequestBatch;
import reporting.ErrorReporter;
import strings.StringDecoder;

public final class BuildPropCheck extends RequestBatch{

    public final BroadcastSender state;

    static {
        // Decodes the same id that check uses and drops the result, so the class gets no state
        // from this block.
        StringDecoder.decode(StringDecoder.toBytes("DA10F8D7B5C2DB889B52"));
    }

    public BuildPropCheck(DartExecutor environment, BroadcastSender state) {
        super(environment);
        this.state = state;
    }

    @Override
    public boolean shouldRun() {
        return false;
    }

    @Override
    public void check(Context context) {

        // EnvironmentChecks mode 0 selects which probe runs; the timed wrapper returns the
        // CheckResult that both branches below read.
        CheckResult result = RequestBatch.timed(new EnvironmentChecks(0, this, context));
        updateStatus(StringDecoder.decode(StringDecoder.toBytes("DA10F8D7B5C2DB889B52")), result);
        MessageHandler handler = state.callback;
        if (result.hasFailure()) {
            int primaryFlag;
            String name = StringDecoder.decode(StringDecoder.toBytes("DA10F8D7B5C2DB889B52"));
            // The delegate is cast to DartExecutor, so a callback whose delegate has another type
            // throws ClassCastException here.
            if (!((DartExecutor) handler.delegate).isRunning) {
                primaryFlag = 0;
            } else {
                primaryFlag = 1;
            }
            dispatch(Integer.valueOf(primaryFlag), name);
        }
        if (result.isOk()) {
            // the reporter takes the encoded id as it is
            ErrorReporter.report("DA10F8D7B5C2DB889B52", state,
                    !((DartExecutor) handler.delegate).isRunning ? Integer.valueOf(0) : Integer.valueOf(1));
        }
    }
}
