package app.integrity;

import app.network.DartExecutor;
import app.network.BroadcastSender;

/** The keyguard info slot; its check is not in this tree. */
public final class SessionAction extends EmptyCheck {

    public SessionAction(DartExecutor environment, BroadcastSender settings) {
        super(environment);
    }
}
