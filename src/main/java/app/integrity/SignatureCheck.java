/*
 * Runs EnvironmentChecks mode 8 under the timing wrapper and records the outcome under a decoded
 * name. On failure it dispatches that name with a score of 0 or 1; on success it passes the
 * encoded id to ErrorReporter with the same value. The score is 1 only while the callback
 * delegate's DartExecutor is running. shouldRun returns false in every case.
 */
package app.integrity;

import android.content.Context;

import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.MessageHandler;
import app.network.RequestBatch;
import reporting.ErrorReporter;
import strings.StringDecoder;

public final class SignatureCheck extends RequestBatch {

    public final BroadcastSender state;

    static {
        // Decodes the id used by check and discards it.
        StringDecoder.decode(StringDecoder.toBytes("DF11ECDFB4C7DC"));
    }

    public SignatureCheck(DartExecutor environment, BroadcastSender state) {
        super(environment);
        this.state = state;
    }

    @Override
    public boolean shouldRun() {
        return false;
    }

    @Override
    public void check(Context context) {
        CheckResult result = RequestBatch.timed(new EnvironmentChecks(8, this, context));
        updateStatus(StringDecoder.decode(StringDecoder.toBytes("DF11ECDFB4C7DC")), result);
        MessageHandler handler = state.callback;
        if (result.hasFailure()) {
            int score;
            String name = StringDecoder.decode(StringDecoder.toBytes("DF11ECDFB4C7DC"));

            // The score is 0 when the executor is stopped and 1 while it runs; a delegate that
            // isn't a DartExecutor throws ClassCastException.
            if (!((DartExecutor) handler.delegate).isRunning) {
                score = 0;
            } else {
                score = 1;
            }

            dispatch(Integer.valueOf(score), name);

        }
        if (result.isOk()) {
            // the reporter takes the encoded id as it is
            ErrorReporter.report("DF11ECDFB4C7DC", state,
                    !((DartExecutor) handler.delegate).isRunning ? Integer.valueOf(0) : Integer.valueOf(1));
        }
    }
}
