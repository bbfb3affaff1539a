package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dispatch.SecureStorageHandler;
import app.messaging.MethodCall;
import app.messaging.StandardCodec;
import app.network.DartExecutor;
import app.network.EngineInitializer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Object call(MainApplication app, String channel, String method, Map<String, Object> args) throws Exception {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        app.messenger.handleMessageFromDart(channel, StandardCodec.instance.encodeMethodCall(new MethodCall(method, args)), reply::set);
        for (int i = 0; i < 100 && reply.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return StandardCodec.instance.decodeEnvelope(reply.get());
    }

    @Test
    public void startRegistersTheChannelsAndStartsProtection() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(DartExecutor.instance);
        assertTrue(app.protection.delegate instanceof EngineInitializer);

        Map<String, Object> args = new HashMap<>();
        args.put("key", "token");
        args.put("value", "abc");
        args.put("options", new HashMap<>());
        call(app, SecureStorageHandler.CHANNEL, "write", args);
        assertEquals("abc", call(app, SecureStorageHandler.CHANNEL, "read", args));
        assertEquals(true, call(app, SecureStorageHandler.CHANNEL, "containsKey", args));
        assertEquals("abc", ((Map<?, ?>) call(app, SecureStorageHandler.CHANNEL, "readAll", args)).get("token"));
        call(app, SecureStorageHandler.CHANNEL, "delete", args);
        assertEquals(null, call(app, SecureStorageHandler.CHANNEL, "read", args));
        call(app, SecureStorageHandler.CHANNEL, "write", args);
        call(app, SecureStorageHandler.CHANNEL, "deleteAll", args);
        assertEquals(false, call(app, SecureStorageHandler.CHANNEL, "containsKey", args));
        // A write without a value comes back as an error envelope.
        args.remove("value");
        assertThrows(IllegalStateException.class, () -> call(app, SecureStorageHandler.CHANNEL, "write", args));
    }

    @Test
    public void systemChannelsAnswerFromTheAppsHandlers() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        app.messenger.handleMessageFromDart("flutter/keyboard", StandardCodec.instance.encodeMethodCall(new MethodCall("getKeyboardState", null)), reply::set);
        assertEquals(new HashMap<>(), StandardCodec.instance.decodeEnvelope(reply.get()));
        // An unknown method is answered as not implemented: an empty reply.
        app.messenger.handleMessageFromDart("flutter/keyboard", StandardCodec.instance.encodeMethodCall(new MethodCall("other", null)), reply::set);
        assertNull(reply.get());
        app.messenger.handleMessageFromDart("flutter/spellcheck", StandardCodec.instance.encodeMethodCall(new MethodCall("SpellCheck.initiateSpellCheck", null)), reply::set);
        assertNull(reply.get());
        // With no view attached, setting a cursor fails and comes back as an error.
        Map<String, Object> args = new HashMap<>();
        args.put("kind", "click");
        app.messenger.handleMessageFromDart("flutter/mousecursor", StandardCodec.instance.encodeMethodCall(new MethodCall("activateSystemCursor", args)), reply::set);
        ByteBuffer error = reply.get();
        assertThrows(IllegalStateException.class, () -> StandardCodec.instance.decodeEnvelope(error));
    }
}
