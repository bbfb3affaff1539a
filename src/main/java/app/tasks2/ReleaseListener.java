package app.tasks2;

import app.messaging.MethodCall;
import app.messaging.MethodChannelHandler;
import app.messaging.ResultSink;
import app.network.MessageHandler;
import app.shared.SigningConfig;

import java.util.Map;

/**
 * Plays several roles: with an owner and type 3 it stands for the executor that owns it, with
 * type 18 it handles the mouse cursor channel for its MessageHandler and with type 21 the spell
 * check channel; with a SigningConfig it carries the package lists of the installer scan; source
 * holds the player whose audio track is released.
 */
public final class ReleaseListener implements MethodChannelHandler {
    public final int type;
    public final Object owner;
    public final Object config;
    public Object source;

    public ReleaseListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
        this.config = null;
    }

    public ReleaseListener(SigningConfig config) {
        this.type = 0;
        this.owner = null;
        this.config = config;
    }

    @Override
    public void onMethodCall(MethodCall call, ResultSink result) {
        if (type != 18 || !"activateSystemCursor".equals(call.method)) {
            result.notImplemented();
            return;
        }
        try {
            ((MessageHandler) owner).setCursor((String) ((Map) call.arguments).get("kind"));
            result.success(true);
        } catch (Exception e) {
            result.error("error", "Error when setting cursors: " + e.getMessage(), null);
        }
    }
}
