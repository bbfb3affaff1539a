/*
 * Drives the started MainApplication through its messenger the way the Dart side would. Method
 * calls are encoded with StandardCodec and handed to handleMessageFromDart, and replies are
 * decoded from envelopes. The tests cover secure storage, the framework's system channels, the
 * icon channel and the status channel, which replays codes dispatched before anything listened. An
 * error envelope surfaces as IllegalStateException from decodeEnvelope, and the tests use that to
 * check refused calls.
 */
package app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;

import app.dispatch.SecureStorageHandler;
import app.messaging.MethodCall;
import app.messaging.StandardCodec;
import app.network.DartExecutor;
import app.network.EngineInitializer;
import app.screenprotector.StatusCode;

import events.EventHub;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Sends one call and waits for its reply for up to 100 rounds of 20 ms, about two seconds.
     * Each round idles the main looper so that replies posted to the main thread can run. The
     * helper returns the decoded result, or throws when the reply is an error envelope.
     */
    private static Object call(MainApplication app, String channel, String method, Object args) throws Exception {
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
        // Application start alone must have published DartExecutor.instance and set an
        // EngineInitializer as protection's delegate.
        assertTrue(app.protection.delegate instanceof EngineInitializer);

        Map<String, Object> args = new HashMap<>();
        args.put("key", "token");
        args.put("value", "abc");
        args.put("options", new HashMap<>());
        // One args map is reused for every storage call. write stores the value "abc" under the
        // key "token", and readAll returns a map keyed by that key.
        call(app, SecureStorageHandler.CHANNEL, "write", args);
        assertEquals("abc", call(app, SecureStorageHandler.CHANNEL, "read", args));
        assertEquals(true, call(app, SecureStorageHandler.CHANNEL, "containsKey", args));
        assertEquals("abc", ((Map<?, ?>) call(app, SecureStorageHandler.CHANNEL, "readAll", args)).get("token"));
        call(app, SecureStorageHandler.CHANNEL, "delete", args);
        assertEquals(null, call(app, SecureStorageHandler.CHANNEL, "read", args));
        // Writing again before deleteAll gives deleteAll an entry to remove, so the false from
        // containsKey comes from deleteAll and not from the earlier delete.
        call(app, SecureStorageHandler.CHANNEL, "write", args);
        call(app, SecureStorageHandler.CHANNEL, "deleteAll", args);
        assertEquals(false, call(app, SecureStorageHandler.CHANNEL, "containsKey", args));
        // A write without a value comes back as an error envelope.
        args.remove("value");
        // Key and options are still present, so only the missing value makes the handler reply
        // with an error.
        assertThrows(IllegalStateException.class, () -> call(app, SecureStorageHandler.CHANNEL, "write", args));
    }

    @Test
    public void systemChannelsAnswerFromTheAppsHandlers() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // These system channels reply within handleMessageFromDart itself, so reply is read at
        // once, without the wait loop of call.
        app.messenger.handleMessageFromDart("flutter/keyboard", StandardCodec.instance.encodeMethodCall(new MethodCall("getKeyboardState", null)), reply::set);
        assertEquals(new HashMap<>(), StandardCodec.instance.decodeEnvelope(reply.get()));
        // An unknown method is answered as not implemented: an empty reply.
        app.messenger.handleMessageFromDart("flutter/keyboard", StandardCodec.instance.encodeMethodCall(new MethodCall("other", null)), reply::set);
        // reply still held the keyboard-state buffer, so a null here shows the handler called back
        // with null rather than not at all.
        assertNull(reply.get());
        app.messenger.handleMessageFromDart("flutter/spellcheck", StandardCodec.instance.encodeMethodCall(new MethodCall("SpellCheck.initiateSpellCheck", null)), reply::set);
        assertNull(reply.get());
        // The cursor is set on the engine's view; an unknown kind falls back to the basic arrow.
        Map<String, Object> args = new HashMap<>();
        args.put("kind", "click");
        app.messenger.handleMessageFromDart("flutter/mousecursor", StandardCodec.instance.encodeMethodCall(new MethodCall("activateSystemCursor", args)), reply::set);
        // 1002 is PointerIcon.TYPE_HAND and 1000 is PointerIcon.TYPE_ARROW.
        assertEquals(1002, app.view.getPointerIcon().getType());
        args.put("kind", "unknown");
        app.messenger.handleMessageFromDart("flutter/mousecursor", StandardCodec.instance.encodeMethodCall(new MethodCall("activateSystemCursor", args)), reply::set);
        assertEquals(1000, app.view.getPointerIcon().getType());

        // Two views in a row check that each create answers with its own id, decoded as a long.
        for (int id = 1; id <= 2; id++) {
            Map<String, Object> view = new HashMap<>();
            view.put("id", id);
            view.put("viewType", "map");
            view.put("width", 100.0);
            view.put("height", 50.0);
            view.put("direction", 0);
            app.messenger.handleMessageFromDart("flutter/platform_views", StandardCodec.instance.encodeMethodCall(new MethodCall("create", view)), reply::set);
            assertEquals((long) id, StandardCodec.instance.decodeEnvelope(reply.get()));
        }
        // Id 7 was never created, so dispose replies with an error envelope. The buffer is copied
        // to a local so that the lambda captures an effectively final value.
        app.messenger.handleMessageFromDart("flutter/platform_views", StandardCodec.instance.encodeMethodCall(new MethodCall("dispose", Collections.singletonMap("id", 7))), reply::set);
        ByteBuffer error = reply.get();
        assertThrows(IllegalStateException.class, () -> StandardCodec.instance.decodeEnvelope(error));

        app.messenger.handleMessageFromDart("flutter/scribe", StandardCodec.instance.encodeMethodCall(new MethodCall("Scribe.isFeatureAvailable", null)), reply::set);
        // The reply must match whatever InputMethodManager itself reports.
        assertEquals(app.getSystemService(InputMethodManager.class).isStylusHandwritingAvailable(), StandardCodec.instance.decodeEnvelope(reply.get()));
    }

    @Test
    public void protectionChannelsAnswerAppIconsAndReplayPendingCodesOnce() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(app.getPackageManager()).installPackage(other);
        // A colour has no size of its own: it is drawn on a 1 x 1 bitmap.
        shadowOf(app.getPackageManager()).setApplicationIcon(other.packageName, new ColorDrawable(Color.RED));
        for (String packageName : new String[] {app.getPackageName(), other.packageName}) {
            byte[] png = Base64.decode((String) call(app, MainApplication.ICON_CHANNEL, "getAppIcon", packageName), Base64.NO_WRAP);
            // Both icons must decode from Base64 to bytes that open with the PNG signature: 0x89
            // followed by the letters P, N, G.
            assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        }
        // A package that is not installed answers null rather than an error.
        assertNull(call(app, MainApplication.ICON_CHANNEL, "getAppIcon", "com.example.absent"));

        EventHub.dispatch(StatusCode.CODE_D);
        EventHub.dispatch(StatusCode.CODE_C);
        // Clearing sentMessages drops anything sent earlier, so only messages caused by the listen
        // and cancel calls below are counted.
        app.jni.sentMessages.clear();
        call(app, MainApplication.STATUS_CHANNEL, "listen", null);
        call(app, MainApplication.STATUS_CHANNEL, "cancel", null);
        call(app, MainApplication.STATUS_CHANNEL, "listen", null);
        // Across listen, cancel and a second listen, the test expects two messages in all,
        // decoding to 1 and then 3.
        assertEquals(2, app.jni.sentMessages.size());
        assertEquals(1, StandardCodec.instance.decodeEnvelope(app.jni.sentMessages.get(0)));
        assertEquals(3, StandardCodec.instance.decodeEnvelope(app.jni.sentMessages.get(1)));
    }
}
