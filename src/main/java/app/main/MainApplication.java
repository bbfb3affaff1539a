/*
 * Wires the app together in one fixed order inside onCreate. The JNI handle and messenger are
 * created first and attached to the DartExecutor. Every channel handler after that is registered
 * on that same executor. Next come the event transport and the event hub with its broadcast
 * receiver, and last the protection handler with its icon and status channels. The jni, messenger,
 * executor, protection and view fields keep those objects for the life of the process.
 */
package app.main;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import app.dispatch.SecureStorageHandler;
import app.dispatch.SharedPrefsStorage;
import app.firebase.FirebaseCorePlugin;
import app.messaging.EventChannel;
import app.messaging.MessagingHandler;
import app.messaging.MethodChannel;
import app.messaging.StandardCodec;
import app.network.DartExecutor;
import app.network.MessageHandler;
import app.shared.EventReceiver;
import app.shared.SigningConfig;
import app.systemchannels.ScribeChannel;
import app.tasks.NativeLibraryHandle;
import app.tasks2.IconLoader;
import app.videoplayer.VideoPlayerPlugin;

import broadcast.BroadcastManager;

import channels.EncoderConfigHolder;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.messaging.FirebaseMessaging;

import events.EventHub;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.b_2;

/**
 * The app's start: builds the engine's messenger and view, and registers the channel handlers on it
 * (system channels bound to the view, video player, secure storage, Firebase core and messaging),
 * starts the event transport that uploads to the address its setting gives, starts
 * protection with its channels (app icon, status stream), and registers the receiver of the
 * protection broadcasts.
 */
public class MainApplication extends Application {
    /** Protection's channels to the Dart side: an installed app's icon, and the status stream. */
    public static final String ICON_CHANNEL = "app.protection/icon";
    public static final String STATUS_CHANNEL = "app.protection/status";

    public FlutterJNI jni;
    public EncoderConfigHolder messenger;
    public DartExecutor executor;
    public MessageHandler protection;
    public FlutterView view;

    @Override
    public void onCreate() {
        super.onCreate();
        jni = new FlutterJNI();
        messenger = new EncoderConfigHolder(jni, 0);
        executor = new DartExecutor();
        // Both the delegate and jni are set before any channel below is built on the executor, so
        // each channel is created against a fully wired executor.
        executor.delegate = messenger;
        executor.jni = jni;

        view = new FlutterView(this);
        new MessageHandler(executor, 18).delegate = new ScribeChannel(view, null);
        // platformViews carries the b_2 handler. It reaches the platform views channel wrapped in
        // a MessageHandler with the same number, 19, it was created with.
        NativeLibraryHandle platformViews = new NativeLibraryHandle(19);
        platformViews.platformViewsHandler = new b_2();
        new MethodChannel(executor, "flutter/platform_views", StandardCodec.instance)
                .setHandler(new MessageHandler(platformViews, 19));
        // A second ScribeChannel, holding the input method manager and the view, answers the
        // scribe method channel through an EncoderConfigHolder.
        new MethodChannel(executor, "flutter/scribe", StandardCodec.instance).setHandler(new MessageHandler(
                new EncoderConfigHolder(new ScribeChannel(getSystemService(InputMethodManager.class), view), 0), 20));
        // These three handlers are built on the executor but not kept; only their constructors
        // run.
        new MessageHandler(executor, 21);
        new MessageHandler(executor, 0);
        new MessageHandler(executor);
        new VideoPlayerPlugin(this, executor, jni).register();
        new MethodChannel(executor, SecureStorageHandler.CHANNEL, StandardCodec.instance)
                .setHandler(new SecureStorageHandler(new SharedPrefsStorage(this)));
        new FirebaseCorePlugin(this).register(executor);
        // The token supplier is a lambda, so FirebaseMessaging is reached only when the handler
        // invokes it, not during onCreate.
        new MethodChannel(executor, MessagingHandler.CHANNEL, StandardCodec.instance)
                .setHandler(new MessagingHandler(() -> FirebaseMessaging.c().getToken()));
        TransportRuntime.initialize(this, getString(R.string.transport_upload_url));

        EventHub hub = new EventHub();
        // The static instance is set before the receiver wrapping the same hub is registered, so
        // the hub is already published when broadcasts can start arriving.
        EventHub.instance = hub;
        BroadcastManager.get(this).register(new EventReceiver(hub, hub),
                new IntentFilter(codec.StringDecoder.decode(codec.StringDecoder.parseHex("EF35D6C19EE0E6ADB07099"))));

        // Protection starts with the app's own package name and an empty string array in its
        // signing config.
        protection = new MessageHandler(this, new SigningConfig(getPackageName(), new String[0]));
        new MethodChannel(executor, ICON_CHANNEL, StandardCodec.instance)
                .setHandler(new IconLoader(this, new Handler(Looper.getMainLooper())));
        // The status stream gets its own MessageHandler, separate from the protection handler kept
        // in the field.
        new EventChannel(executor, STATUS_CHANNEL).setStreamHandler(new MessageHandler(1));
    }
}
