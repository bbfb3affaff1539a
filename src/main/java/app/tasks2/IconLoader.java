package app.tasks2;

import android.content.Context;
import android.os.Handler;

import app.messaging.MethodCall;
import app.messaging.MethodChannelHandler;
import app.messaging.ResultSink;
import app.plugin.PluginChannel;

/**
 * Loads an app's icon off the main thread and answers on the handler's thread: a call's argument is
 * the package name of the app.
 */
public final class IconLoader implements MethodChannelHandler {
    public final Context context;
    public final Handler handler;

    public IconLoader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onMethodCall(MethodCall call, ResultSink result) {
        new Thread(new TaskRunner(this, (String) call.arguments, (PluginChannel) result, 0)).start();
    }
}
