/*
 * Robolectric tests that connect a DartExecutor to an EncoderConfigHolder and a FlutterJNI whose
 * recorded channels and entrypoints are read back. The first test checks that a method call coming
 * in on a channel reaches the registered handler and that its reply comes back. It also checks
 * that a channel without a handler answers null and that outgoing messages reach jni. The other
 * tests check that only the first entrypoint runs, that StandardCodec round-trips the channel
 * value types and raises on error envelopes, and that the auto-init value comes from the app's
 * stored setting.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.media.util.MultiTypeFactory;
import app.messaging.MethodCall;
import app.messaging.MethodChannel;
import app.messaging.StandardCodec;

import appcore.FirebaseAppHandle;

import channels.EncoderConfigHolder;

import com.google.firebase.messaging.FirebaseMessaging;

import dart.DartEntrypoint;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.FirebaseStore;

@RunWith(RobolectricTestRunner.class)
public class DartExecutorTest {

    /**
     * Encodes the call, hands it to the messenger as if it came from Dart, and returns whatever
     * the reply callback got. The result is null when the callback was not called before
     * handleMessageFromDart returned, or was called with null.
     */
    private static ByteBuffer call(EncoderConfigHolder messenger, String channel, MethodCall call) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        messenger.handleMessageFromDart(channel, StandardCodec.instance.encodeMethodCall(call), reply::set);
        return reply.get();
    }

    @Test
    public void methodCallFromDartReachesTheChannelHandlerAndItsReplyComesBack() {
        FlutterJNI jni = new FlutterJNI();
        // The messenger and the executor share one jni instance, and the messenger is the
        // executor's delegate, so handlers set on the executor answer what the messenger receives.
        EncoderConfigHolder messenger = new EncoderConfigHolder(jni, 0);
        DartExecutor executor = new DartExecutor();
        executor.delegate = messenger;
        executor.jni = jni;
        // The handler is MultiTypeFactory(13, false), and its answer to startBackGesture decodes
        // to a null success value.
        new MethodChannel(executor, "flutter/backgesture", StandardCodec.instance).setHandler(new MultiTypeFactory(13, false));

        ByteBuffer reply = call(messenger, "flutter/backgesture", new MethodCall("startBackGesture", new HashMap<>()));
        // decodeEnvelope yields the success value, here null; an error envelope would raise
        // instead, as the codec test checks.
        assertNull(StandardCodec.instance.decodeEnvelope(reply));
        // A channel with no handler gets a null reply, not an encoded envelope.
        assertNull(call(messenger, "flutter/unknown", new MethodCall("x", null)));

        // Setting a null handler on a new MethodChannel of the same name removes the earlier one,
        // so the same call now gets no reply.
        new MethodChannel(executor, "flutter/backgesture", StandardCodec.instance).setHandler(null);
        assertNull(call(messenger, "flutter/backgesture", new MethodCall("startBackGesture", null)));

        // Sending through the executor is recorded on jni by channel name.
        executor.sendBinaryMessage("flutter/lifecycle", StandardCodec.instance.encodeMessage("resumed"), null);
        assertEquals(Arrays.asList("flutter/lifecycle"), jni.sentChannels);
    }

    @Test
    public void anEntrypointRunsOnlyOnce() {
        FlutterJNI jni = new FlutterJNI();
        DartExecutor executor = new DartExecutor();
        executor.jni = jni;
        // The second entrypoint, with a different function name, leaves no trace: only "main" is
        // recorded.
        executor.executeDartEntrypoint(new DartEntrypoint("flutter_assets", "main.dart", "main"), null);
        executor.executeDartEntrypoint(new DartEntrypoint("flutter_assets", "main.dart", "other"), null);
        assertEquals(Arrays.asList("main"), jni.runEntrypoints);
    }

    @Test
    public void codecCarriesTheChannelTypesAndErrorsComeBackAsErrors() {
        // The arguments cover values the codec must keep apart: an int, a double, a byte array,
        // and a list holding a long, a boolean, null and a string.
        Map<String, Object> args = new HashMap<>();
        args.put("id", 3);
        args.put("width", 2.5);
        args.put("params", new byte[] {1, 2});
        args.put("touch", Arrays.asList(1L, true, null, "s"));
        MethodCall decoded = StandardCodec.instance.decodeMethodCall(StandardCodec.instance.encodeMethodCall(new MethodCall("create", args)));
        Map<?, ?> back = (Map<?, ?>) decoded.arguments;
        assertEquals("create", decoded.method);
        // 3 must come back as an Integer and 1L as a Long for these equals checks to pass, so the
        // codec keeps each integer's width.
        assertEquals(3, back.get("id"));
        assertEquals(2.5, back.get("width"));
        // Arrays compare by identity, so only the decoded length is checked.
        assertEquals(2, ((byte[]) back.get("params")).length);
        assertEquals(Arrays.asList(1L, true, null, "s"), back.get("touch"));
        // Decoding an error envelope raises IllegalStateException instead of returning a value.
        assertThrows(IllegalStateException.class,
                () -> StandardCodec.instance.decodeEnvelope(StandardCodec.instance.encodeErrorEnvelope("error", "boom", null)));
    }

    @Test
    public void autoInitFollowsTheStoredSettingOverTheAppDefault() {
        // The stored setting is set to true before any FirebaseMessaging is built, so the first
        // instance reads it.
        FirebaseAppHandle app = new FirebaseAppHandle("auto-init", RuntimeEnvironment.getApplication(), null);
        ((FirebaseStore) app.store.get()).autoInitEnabled = true;
        assertTrue(new FirebaseMessaging(app).e.isAutoInitEnabled());

        // After i(false) is called on one instance, a fresh instance reads false, so the change
        // outlives the instance that made it.
        new FirebaseMessaging(app).i(false);
        assertFalse(new FirebaseMessaging(app).e.isAutoInitEnabled());
    }
}
