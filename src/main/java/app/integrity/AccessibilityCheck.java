package app.integrity;

import android.content.Context;

import app.network.DartExecutor;
import app.network.BroadcastSender;
import app.keys.AliasHolder;

/** The accessibility check slot; its check is not in this tree. */
public final class AccessibilityCheck extends EmptyCheck {

    public AccessibilityCheck(DartExecutor environment, BroadcastSender settings, Context context, AliasHolder aliases) {
        super(environment);
    }
}
