package app.integrity;

import app.network.DartExecutor;
import app.network.BroadcastSender;

/** The network check slot; its check is not in this tree. */
public final class SkippedTask extends EmptyCheck {

    public SkippedTask(DartExecutor environment, BroadcastSender settings, Singleton cache) {
        super(environment);
    }
}
