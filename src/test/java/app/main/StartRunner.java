/*
 * Starts the app once under Robolectric and plays a fixed sequence of Dart-side messages against
 * it. Instead of asserting, it prints each channel's answer and the app's log to standard output.
 * The sequence covers secure storage, several framework channels, Firebase core and messaging, and
 * the icon and status channels. It ends by printing the keys of the protection statuses recorded
 * so far.
 */
package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dispatch.SecureStorageHandler;
import app.firebase.FirebaseCorePlugin;
import app.messaging.MessagingHandler;
import app.messaging.MethodCall;
import app.messaging.StandardCodec;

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
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric (its host here) and plays the Dart side: sends method calls over
 * the messenger and prints the replies. Run with: mvn -B -q test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    /**
     * Encodes a method call and waits up to 100 rounds of 20 ms while idling the main looper, then
     * prints the decoded answer. A missing reply prints as "(no reply)", and an error envelope
     * prints its message instead of stopping the run.
     */
    private static void send(MainApplication app, String channel, String method, Object args) throws Exception {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        app.messenger.handleMessageFromDart(channel, StandardCodec.instance.encodeMethodCall(new MethodCall(method, args)), reply::set);
        for (int i = 0; i < 100 && reply.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Object answer;
        try {
            answer = reply.get() == null ? "(no reply)" : StandardCodec.instance.decodeEnvelope(reply.get());
        } catch (RuntimeException e) {
            answer = "error: " + e.getMessage();
        }
        System.out.println(channel + " " + method + " -> " + answer);
    }

    /**
     * These channels carry a plain encoded message rather than a method call, so encodeMessage and
     * decodeMessage take the place of the method-call and envelope codecs. This wait does not idle
     * the main looper.
     */
    private static void pigeon(MainApplication app, String channel, Object message) throws Exception {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        app.messenger.handleMessageFromDart(channel, StandardCodec.instance.encodeMessage(message), reply::set);
        for (int i = 0; i < 100 && reply.get() == null; i++) {
            Thread.sleep(20);
        }
        System.out.println(channel + " -> " + StandardCodec.instance.decodeMessage(reply.get()));
    }

    @Test
    public void run() throws Exception {
        // Routing ShadowLog to System.out puts the app's own log lines between the printed
        // answers.
        ShadowLog.stream = System.out;
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Idling the main looper first lets work that startup posted there finish before the first
        // message is sent.
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> args = new HashMap<>();
        args.put("key", "greeting");
        args.put("value", "hello");
        args.put("options", new HashMap<>());
        send(app, SecureStorageHandler.CHANNEL, "write", args);
        send(app, SecureStorageHandler.CHANNEL, "read", args);
        send(app, SecureStorageHandler.CHANNEL, "readAll", args);
        send(app, "flutter/backgesture", "startBackGesture", new HashMap<>());
        send(app, "flutter/spellcheck", "SpellCheck.initiateSpellCheck", null);
        send(app, "flutter/mousecursor", "activateSystemCursor", Collections.singletonMap("kind", "click"));
        send(app, "flutter/scribe", "Scribe.isFeatureAvailable", null);
        // The message is a list holding the app name and an options list of four strings followed
        // by four nulls.
        pigeon(app, FirebaseCorePlugin.INITIALIZE_APP, Arrays.asList("[DEFAULT]", Arrays.asList("api-key", "1:1:android:1", "sender", "project", null, null, null, null)));
        pigeon(app, FirebaseCorePlugin.CORE_API + "initializeCore", null);
        send(app, MessagingHandler.CHANNEL, "Messaging#getToken", null);
        send(app, MessagingHandler.CHANNEL, "Messaging#setAutoInitEnabled", Collections.singletonMap("enabled", true));
        send(app, MainApplication.ICON_CHANNEL, "getAppIcon", app.getPackageName());
        send(app, MainApplication.STATUS_CHANNEL, "listen", null);
        pigeon(app, FirebaseCorePlugin.APP_API + "delete", Collections.singletonList("[DEFAULT]"));
        // The pause gives threads started by protection time to record their statuses before the
        // keys are printed.
        Thread.sleep(500);
        System.out.println("protection statuses: " + ((app.tasks.NativeLibraryHandle) ((app.network.EngineInitializer) app.protection.delegate).engine.assetManager).statuses.keySet());
    }
}
