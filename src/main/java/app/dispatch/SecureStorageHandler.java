package app.dispatch;

import app.messaging.MethodCall;
import app.messaging.MethodChannelHandler;
import app.messaging.ResultSink;
import app.plugin.PluginChannel;
import app.tasks.BackgroundTask;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The secure storage plugin's state: its storage, and the key under which a call's value is kept. */
public final class SecureStorageHandler implements MethodChannelHandler {
    public static final String CHANNEL = "plugins.it_nomads.com/flutter_secure_storage";

    public final SharedPrefsStorage storage;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public SecureStorageHandler(SharedPrefsStorage storage) {
        this.storage = storage;
    }

    /** The call's "key" argument under the storage's prefix. */
    public static String keyFor(SecureStorageHandler handler, MethodCall call) {
        return handler.storage.prefix + "_" + ((Map) call.arguments).get("key");
    }

    /** Each call runs on the storage's own thread and is answered on the main thread. */
    @Override
    public void onMethodCall(MethodCall call, ResultSink result) {
        worker.execute(new BackgroundTask(this, call, new ResultDispatcher((PluginChannel) result, 0)));
    }
}
