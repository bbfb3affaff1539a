package app.firebase;

import android.content.Context;

import app.core.AppOptions;
import app.dispatch.DispatchTask;
import app.messaging.StandardCodec;
import app.tasks.TaskSource;
import app.transport.TaskDispatcher;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import messenger.BinaryMessenger;

import plugin.PigeonChannel;

import tasks.PendingResult;

/**
 * The Firebase core plugin: its context and what it keeps per app name. Initializing an app runs
 * as DispatchTask kind 2 on the plugins' thread pool and is answered by TaskDispatcher.onComplete.
 */
public final class FirebaseCorePlugin {
    /** Auth domains by app name. */
    public static final HashMap valuesByAppName = new HashMap();
    /** App infos by app name. */
    public static final HashMap appCache = new HashMap();
    /** Initialized apps by name. */
    public static final HashMap instances = new HashMap();

    public final Context context;

    public FirebaseCorePlugin(Context context) {
        this.context = context;
    }

    /** An app's options as the Dart side gets them. */
    public static AppOptions optionsFor(Object firebaseOptions) {
        return (AppOptions) firebaseOptions;
    }

    public static final String INITIALIZE_APP = "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.initializeApp";

    /** Registers the plugin's channels; a message is [app name, options as a list in pigeon order]. */
    public void register(BinaryMessenger messenger) {
        messenger.setMessageHandler(INITIALIZE_APP, (message, reply) -> {
            List args = (List) StandardCodec.instance.decodeMessage(message);
            List fields = (List) args.get(1);
            OptionsMessage options = new OptionsMessage();
            options.apiKey = (String) fields.get(0);
            options.appId = (String) fields.get(1);
            options.messagingSenderId = (String) fields.get(2);
            options.projectId = (String) fields.get(3);
            options.authDomain = (String) fields.get(4);
            options.databaseUrl = (String) fields.get(5);
            options.storageBucket = (String) fields.get(6);
            options.trackingId = (String) fields.get(7);
            TaskSource source = new TaskSource();
            FlutterFirebasePlugin.cachedThreadPool.execute(new DispatchTask(this, options, (String) args.get(0), source));
            PigeonChannel channel = new PigeonChannel(3, result -> reply.reply(StandardCodec.instance.encodeMessage(toWire(result))));
            source.task.addOnCompleteListener(task -> new TaskDispatcher(channel, 0).onComplete((PendingResult) task));
        }, null);
    }

    /** App infos and options go over the channel as lists, in pigeon order. */
    static Object toWire(Object value) {
        if (value instanceof AppInfo) {
            AppInfo info = (AppInfo) value;
            return Arrays.asList(info.name, toWire(info.options), info.enabled, info.pluginConstants);
        }
        if (value instanceof AppOptions) {
            AppOptions o = (AppOptions) value;
            return Arrays.asList(o.apiKey, o.appId, o.messagingSenderId, o.projectId, null, o.databaseUrl, o.storageBucket, o.trackingId);
        }
        if (value instanceof List) {
            Object[] items = ((List) value).toArray();
            for (int i = 0; i < items.length; i++) {
                items[i] = toWire(items[i]);
            }
            return Arrays.asList(items);
        }
        return value;
    }
}
