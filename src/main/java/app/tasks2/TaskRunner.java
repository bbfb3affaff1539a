/*
 * Runs one deferred job per instance on whichever thread executes it, choosing the job by the
 * integer kind, with eight numbered branches and a default. Each branch casts target, first and
 * second to the types it needs, so the constructor arguments must match the kind or run() fails
 * with a ClassCastException. The jobs include encoding an app icon as Base64 PNG text, starting a
 * security scan, forwarding a key event, starting audio playback, scheduling a transport event,
 * and answering plugin requests. Plugin request results go to a TaskSource, and icon results are
 * posted to a handler.
 */
package app.tasks2;

import app.crypto.holder.IntentHandler;
import app.integrity.EventCursorMapper;
import app.integrity.ScanState;
import app.integrity.SecurityChecks;
import app.media.util.MultiTypeFactory;
import app.network.EngineInitializer;
import app.shared.SigningConfig;

import app.content.ContentSource;
import app.content.ContentUtils;
import app.content.ContentList;

import app.ui.IntValueMap;
import app.input.KeyInfo;
import app.input.KeyEventHandler;

import app.config.ConfigHolder;
import app.config.ConfigOptions;

import app.events.EventRecord;
import app.events.EventMetadata;

import app.subscription.Dispatcher;
import app.subscription.SubscriptionTask;

import app.bundle.ComponentBundle;

import app.scheduling.TransportScheduler;

import app.callback.ScheduleCallback;
import app.util.StringDecoder;
import app.result.CallbackRegistry;
import app.sync.EventSink;
import app.storage.EventDatabase;
import app.backend.TransportBackend;
import app.encoding.TransportConfig;

import runtime.KotlinHelper;
import app.plugin.PluginChannel;
import app.outcome.PendingValue;
import appcore.FirebaseAppHandle;
import app.firebase.FirebaseCorePlugin;
import app.core.AppOptions;
import app.firebase.AppInfo;
import settings.FirebaseStore;
import app.tasks.TaskSource;
import app.messaging.MessagingHandler;
import keyset.registry.Scheduler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.KeyEvent;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.ByteArrayOutputStream;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import app.session.SampleQueue;
import app.session.SampleStream;
import app.session.SessionHolder;
import app.session.SessionData;
import app.session.SessionConfig;
import app.session.SessionState;
import app.session.SessionRegistry;

import app.audio.AudioTrack;

// Runs one of several deferred tasks; kind selects the task and how target, first and second are read.
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); values outside 0 to 7 fall through to the intent-handling
     * default branch.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    /**
     * Only kind 4 reads this, and only the four-argument constructor sets it, so kind 4 built
     * through the other constructor has no callback to report to.
     */
    public final ScheduleCallback callback;

    /**
     * General constructor for every kind except 4; callback stays null.
     */
    public TaskRunner(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.callback = null;
    }

    // Schedules an event on its transport backend; the callback is told how it went.
    public TaskRunner(TransportScheduler target, EventMetadata first, ScheduleCallback callback, EventRecord second) {
        // Kind is fixed here, so this constructor always produces the event-scheduling branch.
        kind = 4;
        this.target = target;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only case 1 assigns this; it stays null for every other kind.
        ReleaseListener listener = null;

        switch (kind) {
            case 0: {
                var loader = (IconLoader) target;
                // Throws if the loader is null before any work starts.
                KotlinHelper.checkParameter(loader, "this$0");
                var packageName = (String) first;
                var result = (PluginChannel) second;
                Context context = loader.context;
                // With no context nothing is posted, so the result channel gets no reply at all
                // for this request.
                if (context != null) {
                    Object encodedIcon;
                    try {
                        Drawable appIcon = context.getPackageManager().getApplicationIcon(packageName);
                        KotlinHelper.checkNotNullExpressionValue(appIcon, "getApplicationIcon(...)");
                        Bitmap createBitmap;
                        // A BitmapDrawable already holds a bitmap and is used directly; any other
                        // drawable is rendered onto a new canvas.
                        if (appIcon instanceof BitmapDrawable) {
                            createBitmap = ((BitmapDrawable) appIcon).getBitmap();
                            KotlinHelper.checkNotNullExpressionValue(createBitmap, "getBitmap(...)");
                        } else {
                            int width = appIcon.getIntrinsicWidth();
                            // Drawables without an intrinsic size report a value of zero or less,
                            // and createBitmap rejects non-positive sizes, so each side falls back
                            // to 1 pixel; for example width -1 and height 48 give a 1x48 bitmap.
                            if (!(width > 0)) {
                                width = 1;
                            }
                            int height = appIcon.getIntrinsicHeight() > 0 ? appIcon.getIntrinsicHeight() : 1;
                            createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            KotlinHelper.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                            Canvas canvas = new Canvas(createBitmap);
                            // The bounds must be set to the canvas size before draw, or the
                            // drawable paints into whatever bounds it already had.
                            appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            appIcon.draw(canvas);
                        }
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // PNG is lossless, so Android ignores the quality argument of 10 for this
                        // format.
                        createBitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
                        // NO_WRAP keeps the Base64 text on a single line, with no newline
                        // characters inserted.
                        String base64EncodedIcon = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                        KotlinHelper.checkNotNullExpressionValue(base64EncodedIcon, "encodeToString(...)");
                        encodedIcon = base64EncodedIcon;
                    } catch (Throwable th) {
                        encodedIcon = CallbackRegistry.createFailure(th);
                    }
                    // A failure result is reported as a null icon.
                    if (encodedIcon instanceof PendingValue) {
                        encodedIcon = null;
                    }
                    // The reply is posted to the loader's handler instead of being sent from this
                    // thread; after the check above the value is either the Base64 string or null.
                    loader.handler.post(new MessageTask(0, result, (String) encodedIcon));
                }
                return;
            }
            case 1: {
                var initializer = (EngineInitializer) target;
                initializer.getClass();
                Context context = (Context) first;
                // Library loaders are set up before the signing configuration is examined or any
                // scan runs.
                MultiTypeFactory.DEFAULT.initLibraryLoaders(context);
                StringDecoder.log(StringDecoder.decode("CF15F6E1BEC0FA8B9050BF74"));
                var config = (SigningConfig) second;
                String[] provides = config.provides;
                // A listener is built when at least one of the four arrays is non-empty; for
                // example empty provides plus one permission still creates it, while all four null
                // or empty leaves it null.
                if (!(provides == null || provides.length == 0)
                        || !(config.permissions == null || config.permissions.length == 0)
                        || !(config.certificates == null || config.certificates.length == 0)
                        || !(config.extras == null || config.extras.length == 0)) {
                    listener = new ReleaseListener(config);
                }
                SecurityChecks securityChecks = initializer.dispatcher;
                // The scan state is created at most once and only when there is a listener; a
                // state left from an earlier run is reused even when this run has no listener.
                if (securityChecks.scanState == null && listener != null) {
                    securityChecks.scanState = new ScanState(securityChecks.environment, securityChecks.settings, listener);
                }
                ScanState scanState = securityChecks.scanState;
                if (scanState != null) {
                    scanState.execute(context);
                }
                return;
            }
            case 2: {
                var keyHandler = (KeyEventHandler) target;
                keyHandler.getClass();
                var info = (KeyInfo) first;
                // The key code and device id come from the KeyInfo, while the timestamp is taken
                // from the separate KeyEvent passed as second.
                keyHandler.dispatchKey(false, info.keyCode, info.deviceId, ((KeyEvent) second).getEventTime());
                return;
            }
            case 3: {
                var subscription = (SubscriptionTask) target;
                subscription.getClass();
                var contentSource = (ContentSource) first;
                ContentList content = contentSource.getItems();
                ComponentBundle bundle = subscription.bundle;
                ConfigHolder configHolder = bundle.config;
                configHolder.getClass();
                var scheduler = bundle.scheduler;
                // The getClass() calls in this branch do nothing except throw NullPointerException
                // early when the object is null.
                scheduler.getClass();
                // The content list is replaced on every run, even when it is empty.
                scheduler.contents = ContentUtils.wrap(content);
                // Both tracks are updated only for non-empty content, and in that case second must
                // be a non-null AudioTrack; with empty content the earlier tracks stay.
                if (!content.isEmpty()) {
                    scheduler.firstTrack = (AudioTrack) content.get(0);
                    var queueSource = (AudioTrack) second;
                    queueSource.getClass();
                    scheduler.secondTrack = queueSource;
                }
                // The player is created only once, using the tracks and options present at that
                // time; later runs reuse it and only call start again.
                if (((AudioTrack) scheduler.player) == null) {
                    scheduler.player = Scheduler.create(configHolder, (ContentUtils) scheduler.contents, (AudioTrack) scheduler.firstTrack, (ConfigOptions) scheduler.options);
                }
                scheduler.start(((Dispatcher) configHolder).getOptions());
                return;
            }
            case 4: {
                var scheduler = (TransportScheduler) target;
                var backendName = ((EventMetadata) first).backend;
                var event = (EventRecord) second;
                scheduler.getClass();
                Logger logger = TransportScheduler.logger;

                try {
                    // An unregistered backend name logs a warning and drops the event; the
                    // callback is told. No exception leaves run().
                    TransportBackend backend = scheduler.backends.get(backendName);
                    if (backend == null) {
                        String errorMsg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(errorMsg);
                        callback.onSchedule(new IllegalArgumentException(errorMsg));
                    } else {
                        // The record is encoded by the backend found for this name before storage,
                        // and the EventCursorMapper carries the scheduler, metadata and encoded
                        // record into the insert.
                        EventRecord encoded = ((TransportConfig) backend).encode(event);
                        EventSink sink = scheduler.sink;
                        var metadata = (EventMetadata) first;
                        EventCursorMapper task = new EventCursorMapper(scheduler, metadata, encoded, 1);
                        ((EventDatabase) sink).insert(task);
                        // A null argument tells the callback that scheduling succeeded.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Failures from encoding or inserting are logged and handed to the callback.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            }
            case 5: {
                var firebaseAppHandle = (FirebaseAppHandle) first;
                var taskSource = (TaskSource) second;
                ((FirebaseCorePlugin) target).getClass();
                try {
                    // ensureConfigured is called again before each read from the handle, so every
                    // read is preceded by that check.
                    firebaseAppHandle.ensureConfigured();
                    String name = firebaseAppHandle.name;
                    firebaseAppHandle.ensureConfigured();
                    AppOptions options = FirebaseCorePlugin.optionsFor(firebaseAppHandle.firebaseApp);
                    firebaseAppHandle.ensureConfigured();
                    FirebaseStore store = (FirebaseStore) firebaseAppHandle.store.get();
                    Boolean autoInitEnabled;
                    // The auto-init flag is read while holding the store's monitor, so the read
                    // uses the same lock as any code that synchronizes on the store. The value may
                    // be null, because only name and constants are checked below.
                    synchronized (store) {
                        autoInitEnabled = store.autoInitEnabled;
                    }
                    // This call blocks the running thread until the plugin constants are
                    // available.
                    Map<String, Object> constants = (Map) StringDecoder.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseAppHandle));
                    AppInfo appInfo = new AppInfo();
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    appInfo.name = name;
                    appInfo.options = options;
                    appInfo.enabled = autoInitEnabled;
                    if (constants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    appInfo.pluginConstants = constants;
                    // The AppInfo is published only when every field has been filled; any earlier
                    // exception goes to setException instead.
                    taskSource.setResult(appInfo);
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                return;
            }
            case 6: {
                Map arguments = (Map) first;
                TaskSource taskSource = (TaskSource) second;
                ((MessagingHandler) target).getClass();
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.c();
                    Object enabled = arguments.get("enabled");
                    // A missing "enabled" argument throws NullPointerException here, which reaches
                    // the caller through setException.
                    Objects.requireNonNull(enabled);
                    messaging.i((Boolean) enabled);
                    AbstractMap result = new IntValueMap(0);
                    // The reply reports the setting as read back from messaging after it was
                    // changed, under the key isAutoInitEnabled.
                    result.put("isAutoInitEnabled", messaging.e.isAutoInitEnabled());
                    taskSource.setResult(result);
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                return;
            }
            case 7: {
                var sessionHolder = (SessionHolder) target;
                var builder = sessionHolder.dispatcher;
                String sessionId = (String) first;
                SessionConfig config = (SessionConfig) builder.target;
                // The session id is stored on every run, whether or not the stream has a queue.
                config.sessionId = sessionId;
                SampleStream stream = (SampleStream) second;
                SampleQueue queue = stream.getQueue();
                SessionState sessionState = config.state;
                // A stream without a queue leaves the registry and the registered flag unchanged,
                // but the state is still refreshed below.
                if (queue != null) {
                    SessionData data = sessionState.data;
                    int id = stream.getId();
                    SessionRegistry registry = data.registry;
                    // The queue is stored under the stream's integer id in the registry's map.
                    registry.queues.put(Integer.valueOf(id), queue);
                    sessionState.registered = true;
                }
                sessionState.refresh();
                return;
            }
            // Any kind not matched above, including negative values, ends up here.
            default: {
                var handler = (IntentHandler) target;
                handler.getClass();
                var intent = (Intent) first;
                var taskSource = (TaskSource) second;
                try {
                    handler.handle(intent);
                    return;
                } finally {
                    // The result is set to null even when handle throws; the exception still
                    // leaves run() after the result is set.
                    taskSource.setResult(null);
                }
            }
        }
    }
}
