/*
 * Robolectric tests that drive the app's Firebase plugins through its binary messenger the way
 * Dart would. Each request is encoded with the standard codec and sent to a channel, and the reply
 * is decoded once it arrives. The helpers await, messaging and pigeon share that path. A pigeon
 * reply is a list whose first item is the result, or a three-item error. The tests cover app
 * setup, listing, data collection and deletion, token and auto-init calls, incoming push
 * broadcasts, and a one-time component handoff.
 */
package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.main.MainApplication;
import app.messaging.MessagingClient;
import app.messaging.MessagingHandler;
import app.messaging.MethodCall;
import app.messaging.StandardCodec;
import app.tasks2.MessageTask;

import components.ProvideSignalTask;

import inject.ValueCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebasePluginsTest {

    private static ByteBuffer await(AtomicReference<ByteBuffer> reply) throws InterruptedException {
        // Polls up to 200 times with a 10 ms sleep, about two seconds in all, idling the main
        // looper each time so replies posted there get delivered; returns null if nothing arrives.
        for (int i = 0; i < 200 && reply.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.get();
    }

    private static Object messaging(MainApplication app, String method, Object args) throws InterruptedException {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // Method-channel calls go to the messaging channel as an encoded method call, and
        // decodeEnvelope unwraps the reply into the call's result.
        app.messenger.handleMessageFromDart(MessagingHandler.CHANNEL, StandardCodec.instance.encodeMethodCall(new MethodCall(method, args)), reply::set);
        return StandardCodec.instance.decodeEnvelope(await(reply));
    }

    private static List<?> pigeon(MainApplication app, String channel, Object message) throws InterruptedException {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // Pigeon channels take a plain encoded message instead of a method call, and the channel
        // name itself chooses the API method.
        app.messenger.handleMessageFromDart(channel, StandardCodec.instance.encodeMessage(message), reply::set);
        return (List<?>) StandardCodec.instance.decodeMessage(await(reply));
    }

    private static Map<Object, List<?>> appsByName(MainApplication app) throws InterruptedException {
        Map<Object, List<?>> apps = new HashMap<>();
        // initializeCore answers with a list holding the app infos. The tests read each info as
        // the app name, then its options list, then its data-collection flag at index 2.
        for (Object info : (List<?>) pigeon(app, FirebaseCorePlugin.CORE_API + "initializeCore", null).get(0)) {
            apps.put(((List<?>) info).get(0), (List<?>) info);
        }
        return apps;
    }

    @Test
    public void coreListsAppsSetsTheirDataCollectionAndDeletesThem() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Options are a positional list of eight items; the second app differs only in its second
        // item and a null fifth item.
        pigeon(app, FirebaseCorePlugin.INITIALIZE_APP, Arrays.asList("core-a", Arrays.asList("key", "1:2:android:3", "sender", "project", "a.example.com", null, null, null)));
        pigeon(app, FirebaseCorePlugin.INITIALIZE_APP, Arrays.asList("core-b", Arrays.asList("key", "1:2:android:4", "sender", "project", null, null, null, null)));
        Map<Object, List<?>> apps = appsByName(app);
        assertEquals(Arrays.asList("key", "1:2:android:3", "sender", "project", "a.example.com", null, null, null), apps.get("core-a").get(1));
        // A newly initialized app starts with data collection off.
        assertEquals(false, apps.get("core-a").get(2));

        // A successful call with no return value answers [null].
        assertEquals(Collections.singletonList(null), pigeon(app, FirebaseCorePlugin.APP_API + "setAutomaticDataCollectionEnabled", Arrays.asList("core-a", true)));
        assertEquals(Collections.singletonList(null), pigeon(app, FirebaseCorePlugin.APP_API + "delete", Collections.singletonList("core-b")));
        apps = appsByName(app);
        assertEquals(true, apps.get("core-a").get(2));
        assertFalse(apps.containsKey("core-b"));

        // A short options list is answered as an error: [class, message, details].
        List<?> error = pigeon(app, FirebaseCorePlugin.INITIALIZE_APP, Arrays.asList("core-c", Arrays.asList("key", "1:2:android:5")));
        // The two-item options list is read past its end, so the error's class name ends with
        // IndexOutOfBoundsException.
        assertTrue(((String) error.get(0)).endsWith("IndexOutOfBoundsException"));
        assertEquals(3, error.size());
    }

    @Test
    public void appIsInitializedAndMessagingAnswersTokenAndAutoInit() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        List<Object> options = Arrays.asList("key", "1:2:android:3", "sender", "project", null, null, null, null);
        // Sent by hand instead of through pigeon so the test can inspect the first item of the
        // result list, which is the info for the default app name.
        app.messenger.handleMessageFromDart(FirebaseCorePlugin.INITIALIZE_APP,
                StandardCodec.instance.encodeMessage(Arrays.asList("[DEFAULT]", options)), reply::set);
        List<?> info = (List<?>) ((List<?>) StandardCodec.instance.decodeMessage(await(reply))).get(0);
        assertEquals("[DEFAULT]", info.get(0));
        assertEquals("key", ((List<?>) info.get(1)).get(0));

        // The push service registers this app instance once: the same token twice.
        String token = (String) messaging(app, "Messaging#getToken", null);
        assertNotNull(token);
        assertEquals(token, messaging(app, "Messaging#getToken", null));

        // The setter answers with a map that echoes the new state under isAutoInitEnabled.
        Map<?, ?> autoInit = (Map<?, ?>) messaging(app, "Messaging#setAutoInitEnabled", Collections.singletonMap("enabled", false));
        assertEquals(false, autoInit.get("isAutoInitEnabled"));
    }

    @Test
    public void aPushMessageIsAcknowledgedOnlyWithAnIdAndHandedOn() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        MessagingClient client = MessagingClient.getInstance(app);
        // The background service's static list collects every intent handed on across tests, so
        // counts are measured from its size before this test.
        List<Intent> handedOn = FlutterFirebaseMessagingBackgroundService.i.messages;
        int acknowledged = client.requestCounter;
        int received = handedOn.size();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        // A push carrying a message id raises requestCounter by one, which is read as one
        // acknowledgement, and the intent is handed on.
        app.sendBroadcast(new Intent(push).putExtra("google.message_id", "m-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(acknowledged + 1, client.requestCounter);
        assertEquals("m-1", handedOn.get(received).getStringExtra("google.message_id"));

        // A push with no google.message_id sends no acknowledgement but is still handed on, which
        // makes two intents in all.
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(acknowledged + 1, client.requestCounter);
        assertEquals(received + 2, handedOn.size());
    }

    @Test
    public void aProvidedComponentIsHandedToTheWaitingHandlerOnce() {
        ProvideSignalTask task = new ProvideSignalTask();
        List<Object> handed = new ArrayList<>();
        task.listener = handed::add;
        ValueCallback provider = () -> "component";
        // The task hands its listener the provider itself rather than a value from it, and a
        // second run on the same task throws IllegalStateException.
        new MessageTask(10, task, provider).run();
        assertEquals(Collections.singletonList(provider), handed);
        assertThrows(IllegalStateException.class, () -> new MessageTask(10, task, provider).run());
    }
}
