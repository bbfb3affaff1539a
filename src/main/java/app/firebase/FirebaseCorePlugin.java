package app.firebase;

import android.content.Context;

import app.core.AppOptions;
import app.dispatch.DispatchTask;
import app.messaging.StandardCodec;
import app.tasks.TaskSource;
import app.tasks2.MessageTask;
import app.tasks2.TaskRunner;
import app.transport.TaskDispatcher;
import app.util.StringDecoder;

import appcore.FirebaseAppHandle;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import messenger.BinaryMessenger;

import plugin.PigeonChannel;

import settings.FirebaseStore;

import tasks.PendingResult;

/**
 * The Firebase core plugin: its context and what it keeps per app name. Initializing an app runs
 * as DispatchTask kind 2 on the plugins' thread pool, deleting one as MessageTask 20, and each host
 * call is answered by TaskDispatcher.onComplete.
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

    public static final String CORE_API = "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.";
    public static final String APP_API = "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseAppHostApi.";
    public static final String INITIALIZE_APP = CORE_API + "initializeApp";

    /** Starts one host call with its decoded arguments; its outcome completes the source. */
    private interface HostCall {
        void start(List args, TaskSource source);
    }

    /**
     * Registers the plugin's host calls. Each runs on the plugins' thread pool and is answered by
     * TaskDispatcher: kind 0 with the call's value (mode 3 an app, 4 the apps, 5 options), kind 25
     * with null; a message short of the call's arguments is answered as an error.
     */
    public void register(BinaryMessenger messenger) {
        ExecutorService pool = FlutterFirebasePlugin.cachedThreadPool;
        // The message is [app name, options as a list in pigeon order].
        handle(messenger, INITIALIZE_APP, 3, 0, (args, source) -> {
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
            pool.execute(new DispatchTask(this, options, (String) args.get(0), source));
        });
        handle(messenger, CORE_API + "initializeCore", 4, 0, (args, source) -> pool.execute(() -> {
            try {
                List infos = new ArrayList();
                for (FirebaseAppHandle app : FirebaseAppHandle.getApps()) {
                    TaskSource info = new TaskSource();
                    new TaskRunner(this, app, info, 5).run();
                    infos.add(StringDecoder.await(info.task));
                }
                source.setResult(infos);
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        handle(messenger, CORE_API + "optionsFromResource", 5, 0, (args, source) -> pool.execute(() -> {
            AppOptions options = FirebaseAppHandle.optionsFromResource(context);
            if (options == null) {
                source.setException(new IllegalStateException("Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly."));
            } else {
                source.setResult(options);
            }
        }));
        handle(messenger, APP_API + "setAutomaticDataCollectionEnabled", 0, 25, (args, source) -> pool.execute(() -> {
            try {
                FirebaseStore store = (FirebaseStore) FirebaseAppHandle.forName((String) args.get(0)).store.get();
                synchronized (store) {
                    store.autoInitEnabled = (Boolean) args.get(1);
                }
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        handle(messenger, APP_API + "setAutomaticResourceManagementEnabled", 1, 25, (args, source) -> pool.execute(() -> {
            try {
                FirebaseAppHandle.forName((String) args.get(0)).automaticResourceManagementEnabled = (Boolean) args.get(1);
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        handle(messenger, APP_API + "delete", 2, 25, (args, source) -> pool.execute(new MessageTask((String) args.get(0), source)));
    }

    private static void handle(BinaryMessenger messenger, String channel, int mode, int kind, HostCall call) {
        messenger.setMessageHandler(channel, (message, reply) -> {
            PigeonChannel answer = new PigeonChannel(mode, result -> reply.reply(StandardCodec.instance.encodeMessage(toWire(result))));
            TaskSource source = new TaskSource();
            try {
                call.start((List) StandardCodec.instance.decodeMessage(message), source);
            } catch (IndexOutOfBoundsException e) {
                answer.sendError(e);
                return;
            }
            source.task.addOnCompleteListener(task -> new TaskDispatcher(answer, kind).onComplete((PendingResult) task));
        }, null);
    }

    /** App infos and options go over the channel as lists, in pigeon order. */
    static Object toWire(Object value) {
        if (value instanceof AppInfo) {
            AppInfo info = (AppInfo) value;
            return Arrays.asList(info.name, optionsToWire(info.options, (String) valuesByAppName.get(info.name)), info.enabled, info.pluginConstants);
        }
        if (value instanceof AppOptions) {
            return optionsToWire((AppOptions) value, null);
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

    private static List optionsToWire(AppOptions o, String authDomain) {
        return Arrays.asList(o.apiKey, o.appId, o.messagingSenderId, o.projectId, authDomain, o.databaseUrl, o.storageBucket, o.trackingId);
    }
}
