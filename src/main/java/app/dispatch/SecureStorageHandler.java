package app.dispatch;

import app.messaging.MethodCall;

import java.util.Map;

/** The secure storage plugin's state: its storage, and the key under which a call's value is kept. */
public final class SecureStorageHandler {
    public final SharedPrefsStorage storage;

    public SecureStorageHandler(SharedPrefsStorage storage) {
        this.storage = storage;
    }

    /** The call's "key" argument under the storage's prefix. */
    public static String keyFor(SecureStorageHandler handler, MethodCall call) {
        return handler.storage.prefix + "_" + ((Map) call.arguments).get("key");
    }
}
