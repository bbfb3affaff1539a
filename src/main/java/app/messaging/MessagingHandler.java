package app.messaging;

import app.integrity.EnvironmentChecks;
import app.tasks.TaskSource;
import app.tasks2.MessageTask;
import app.tasks2.TaskRunner;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import messaging.TokenSupplier;

/**
 * The messaging plugin's channel handler: getting the token runs as MessageTask 27 and setting
 * auto-init as TaskRunner 6, on the plugins' thread pool; each task's outcome is answered through
 * EnvironmentChecks 15.
 */
public final class MessagingHandler implements MethodChannelHandler {
    public static final String CHANNEL = "plugins.flutter.io/firebase_messaging";

    public final TokenSupplier tokens;

    public MessagingHandler(TokenSupplier tokens) {
        this.tokens = tokens;
    }

    @Override
    public void onMethodCall(MethodCall call, ResultSink result) {
        TaskSource source = new TaskSource();
        switch (call.method) {
            case "Messaging#getToken":
                FlutterFirebasePlugin.cachedThreadPool.execute(new MessageTask(27, tokens, source));
                break;
            case "Messaging#setAutoInitEnabled":
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunner(this, call.arguments, source, 6));
                break;
            default:
                result.notImplemented();
                return;
        }
        source.task.addOnCompleteListener(new EnvironmentChecks(15, null, result));
    }
}
