/*
 * Routes callbacks from several unrelated subsystems through one class whose behavior is picked by
 * the int type and the untyped delegate set in its constructors. Each interface method casts
 * delegate to the object its caller must have supplied, so a handler built for one role fails with
 * a ClassCastException when used for another. Some methods read and write static singletons and
 * registries (CallbackRegistry, EventHub, DartExecutor.instance, DependencyProvider.instance), so
 * onListen, onCancel and the lazy setup in the Context constructor act on state shared by every
 * instance. The DASH load callbacks chain together: a completed manifest load may start a timing
 * load whose outcome is handed to a DashLoadCallback.
 */
package app.network;

import app.integrity.AltPrefsFileResolver;
import app.integrity.DependencyProvider;
import app.integrity.InstallId;
import app.integrity.InstallationId;
import app.integrity.PrefsFileResolver;

import app.channel.ChannelHolder;
import app.media.util.MultiTypeFactory;
import app.screenprotector.StatusCode;
import app.shared.SigningConfig;
import app.tasks.NativeLibraryHandle;
import app.tasks2.CallbackDefaults;
import app.tasks2.PendingCallbacks;
import app.tasks2.ReleaseListener;

import app.crypto.SecretKeyAccess;
import app.codec.Base64Codec;
import component.ComponentListener;
import app.crypto.engine.EngineProvider;

import app.permissions.PermissionResultCallback;

import app.lifecycle.Listener;

import app.fragment.FragmentView;

import app.ui.ContextView;
import app.ui.IntValueMap;

import app.view.PointerIconView;

import app.media.common.DataSourceException;
import app.media.common.MediaTrack;

import app.media.tools.Assertions;
import app.media.tools.ProfileParser;

import app.media.datasource.DataSourceFactory;
import app.media.datasource.DataSpecHolder;
import app.media.datasource.ErrorCodeException;
import app.media.datasource.NetworkException;

import app.media.text.CueTimeline;

import app.media.dash.DashLoadCallback;
import app.media.dash.DashMediaSource;
import app.media.dash.UtcXsDateParser;

import app.media.manifest.DashManifest;
import app.media.manifest.UtcTiming;

import app.media.retry.RetryAction;

import app.media.period.ChunkHolder;
import app.media.period.MediaStream;

import app.media.source.SequenceableLoader;
import app.media.source.JsonEvent;
import app.media.source.Sink;
import app.media.source.TrackGroupArray;

import app.media.loader.DataSpec;
import app.media.loader.EmptyLoadAction;
import app.media.loader.LoadCallback;
import app.media.loader.LoadException;
import app.media.loader.LoadTask;

import app.media.errors.ManifestParseError;

import app.messaging.EventStreamHandler;
import app.messaging.IncomingMessageHandler;
import app.messaging.MessageDecoder;
import app.messaging.MethodCall;
import app.messaging.MethodChannel;
import app.messaging.MethodChannelHandler;
import app.messaging.PointerHandler;
import app.messaging.ResultSink;
import app.messaging.StandardCodec;

import app.messaging.reply.ResultCallback;

import app.systemchannels.PlatformViewParams;
import app.systemchannels.PlatformViewResize;
import app.systemchannels.PlatformViewTouch;
import app.plugin.PluginChannel;
import app.systemchannels.ScribeChannel;

import app.platformview.PlatformViewBridge;

import app.localization.LocaleHelper;

import app.registry.CallbackRegistry;

import events.EventHub;

import app.strings.StringDecoder;

import app.concurrent.FailureResult;
import app.concurrent.FutureStateHandle;

import app.futures.FutureState;

import app.sync.LockHolder;

import app.crypto.holder.MultiRoleHolder;

import channels.EncoderConfigHolder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.window.BackEvent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.NoSuchPaddingException;

/**
 * One concrete class serves many callback interfaces; which of its methods are valid depends
 * entirely on what was stored in delegate, because nearly every method begins with an unchecked
 * cast of that field.
 */
public final class MessageHandler implements MethodChannelHandler, PermissionResultCallback, Listener, IncomingMessageHandler, CueTimeline, EngineProvider, EventStreamHandler, LoadCallback, Sink {
    public static volatile MessageHandler instance;

    /**
     * Chooses the branch in onListen, onCancel, onMethodCall and the DartExecutor constructor; for
     * the other methods it has no effect.
     */
    public final int type;

    /**
     * Holds the collaborator for the current role, for example a DashMediaSource, ChunkHolder,
     * ResultSink or DartExecutor; methods cast it without checks.
     */
    public Object delegate;

    /**
     * Leaves delegate null, so any method that reads a field of the cast delegate throws a
     * NullPointerException on such an instance.
     */
    public MessageHandler(final int type) {
        this.type = type;
    }

    /**
     * Converts a back gesture into a three-entry map with keys touchOffset, progress and
     * swipeEdge, boxing the numbers so a standard message codec can encode them.
     */
    public static HashMap backEventToMap(BackEvent backEvent) {
        HashMap<String, Object> eventMap = new HashMap<>(3);
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        // A NaN in either coordinate drops the offset entirely; for example touch (12.5, 300)
        // gives [12.5, 300.0], while (NaN, 300) stores null under touchOffset.
        List<Float> touchOffset = (!Float.isNaN(touchX) && !Float.isNaN(touchY))
                ? Arrays.asList(touchX, touchY)
                : null;

        eventMap.put("touchOffset", touchOffset);
        eventMap.put("progress", Float.valueOf(backEvent.getProgress()));
        eventMap.put("swipeEdge", Integer.valueOf(backEvent.getSwipeEdge()));

        return eventMap;
    }

    /**
     * The SecretKeyAccess argument must be non-null but is not otherwise read; the key bytes go
     * through Base64Codec.wrap and the result is stored with type 15.
     */
    public static MessageHandler fromEncodedKey(byte[] encodedKey, SecretKeyAccess secretKeyAccess) {
        if (secretKeyAccess == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new MessageHandler(Base64Codec.wrap(encodedKey), 15);
    }

    /**
     * Accepts the ten ASCII digits plus '#' and '*'; for example '5' and '*' give true, while '+'
     * or a space give false.
     */
    public static boolean isDialChar(int c) {
        if ('0' <= c && c <= '9') {
            return true;
        }
        return c == '#' || c == '*';
    }

    /**
     * Returns null while the DartExecutor in delegate reports isRunning, and 0 otherwise;
     * isRunning is copied from SigningConfig.enabled when the executor singleton is first created.
     */
    public final Integer getPrimaryFlag() {
        if (((DartExecutor) delegate).isRunning) {
            return null;
        }
        return 0;
    }

    /**
     * Expects delegate to be a FutureState; the exception is stored as the future's value inside a
     * FailureResult rather than thrown.
     */
    public final void setException(Exception exception) {
        FutureState future = (FutureState) delegate;
        FailureResult failure = new FailureResult(exception);
        // Only the first completion wins; listeners are notified afterwards
        if (FutureStateHandle.helper.casValue(future, null, failure)) {
            FutureStateHandle.complete(future);
        }
    }

    /**
     * Together with getEventTimeCount and getEventTime this describes a timeline with one event at
     * time 0: a negative time gives index 0, and any time at or after 0 gives -1, meaning no later
     * event.
     */
    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    /**
     * For type 1 the sink becomes the global event sink and everything buffered before a listener
     * existed is delivered; for any other type the sink is only attached to the platform view
     * bridge's receiver.
     */
    @Override
    public final void onListen(PointerHandler eventSink) {
        switch (this.type) {
            case 1:
                CallbackRegistry.eventSink = eventSink;
                LinkedHashSet linkedHashSet = PendingCallbacks.pendingCodes;
                // EventHub.instance is set here and reset to null in onCancel, so it is only
                // non-null while a listener is attached.
                EventHub.instance = CallbackDefaults.defaultHandler;

                // Replays each buffered StatusCode in insertion order, since pendingCodes is a
                // LinkedHashSet; duplicates were already merged by the set.
                for (Object pendingCode : PendingCallbacks.pendingCodes) {
                    eventSink.success(((StatusCode) pendingCode).code);
                }

                ArrayList arrayList = EventHub.pending;
                // The release listener receives the same list object that is cleared a few lines
                // later, so it must copy the elements if it needs them after returning.
                if (!arrayList.isEmpty()) {
                    events.ReleaseListener listener = registry.ListenerRegistry.releaseListener;
                    if (listener != null) {
                        listener.onReleased(arrayList);
                    }
                }
                // Clearing both buffers after delivery keeps a later onListen from sending the
                // same codes or list entries a second time.
                PendingCallbacks.pendingCodes.clear();
                arrayList.clear();
                return;
            default:
                PlatformViewBridge platformViewBridge = (PlatformViewBridge) delegate;
                platformViewBridge.receiver.eventSink = eventSink;
        }

    }

    /**
     * Decides whether a failed load is retried: four exception types, or a cause chain containing
     * an ErrorCodeException with reason 2008, stop retries; otherwise the delay grows by one
     * second per earlier error up to five seconds, and the decision is also reported through the
     * event dispatcher.
     */
    @Override
    public final RetryAction onLoadError(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
        LoadTask loadTask = (LoadTask) dataSpec;

        DashMediaSource mediaSource = (DashMediaSource) delegate;

        Object dataSpecKey = JsonEvent.idCounter;
        long loadTaskId = loadTask.taskId;
        Uri dataSpecUri = loadTask.source.lastUri;

        // The reported event carries only the load duration.
        JsonEvent loadEventInfo = new JsonEvent(loadDurationMs);

        // This value marks that no retry delay was computed; it is compared again below to choose
        // the no-retry action.
        long retryDelayMs = -9223372036854775807L;

        // These exception types end retries directly, without examining their causes.
        boolean shouldStopRetry = iOException instanceof DataSourceException ||
                iOException instanceof FileNotFoundException ||
                iOException instanceof NetworkException || iOException instanceof LoadException;

        if (!shouldStopRetry) {
            Throwable cause = iOException;

            // Walks getCause until it returns null, so a matching error code wrapped at any depth
            // is found.
            while (cause != null) {
                if (cause instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) cause;
                    int errorCode = errorCodeException.reason;

                    if (errorCode == 2008) {
                        shouldStopRetry = true;
                        break;
                    }
                }
                cause = cause.getCause();
            }

            if (!shouldStopRetry) {
                // Integer arithmetic on the error count; for example errorCount 1 gives 0 ms, 3
                // gives 2000 ms and 10 gives min(9000, 5000) = 5000 ms.
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
            }
        }

        RetryAction retryActions;
        // Still holding the marker means a stopping condition was hit, so the shared noRetry
        // action is returned instead of a new RetryAction.
        if (retryDelayMs == -9223372036854775807L) {
            retryActions = EmptyLoadAction.noRetry;
        } else {
            RetryAction recoverableEventResult = new RetryAction(0, retryDelayMs, false);
            retryActions = recoverableEventResult;
        }

        // The dispatcher is told the load was canceled exactly when the chosen action does not
        // retry.
        boolean wasCanceled = !retryActions.isRetry();

        mediaSource.eventDispatcher.loadError(loadEventInfo, loadTask.type, iOException, wasCanceled);
        return retryActions;
    }

    /**
     * Delegates to the ComponentListener with null as the second argument;
     * NoSuchAlgorithmException and NoSuchPaddingException from that call propagate unchanged.
     */
    @Override
    public final Object getInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((ComponentListener) delegate).createCryptoInstance(str, null);
    }

    /**
     * The incoming source is ignored; the holder reports itself to its own callback, so listeners
     * see the ChunkHolder as the loader asking to continue.
     */
    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        ChunkHolder chunkHolder = (ChunkHolder) delegate;

        chunkHolder.callback.onContinueLoadingRequested(chunkHolder);
    }

    /**
     * Forwards the task and timings to the media source; the released flag is not passed on.
     */
    @Override
    public final void onLoadCanceled(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        LoadTask loadTask = (LoadTask) dataSpec;
        ((DashMediaSource) delegate).onLoadCanceled(loadTask, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * Non-negative times return the delegate list itself, not a copy; negative times return an
     * immutable empty list, matching the single event at time 0.
     */
    @Override
    public final List getCues(long timeUs) {
        List list;
        if (timeUs >= 0L) {
            list = (List) delegate;
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Answers the pending ResultSink with the boolean boxed as a success value.
     */
    @Override
    public final void onResult(boolean fingerprintChanged) {
        ((ResultSink) delegate).success(Boolean.valueOf(fingerprintChanged));
    }

    /**
     * Handles a finished manifest load: reports completion, counts leading periods of the old
     * manifest that start before the new first period, rejects out-of-sync or stale dynamic
     * manifests with delayed reloads, then adopts the manifest and either processes it at once or
     * first resolves the server clock offset from its UTC timing element.
     */
    @Override
    public final void onLoadCompleted(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs) {
        LoadTask loadTask = (LoadTask) dataSpec;

        DashMediaSource mediaSource = (DashMediaSource) delegate;

        Object dataSpecKey = JsonEvent.idCounter;
        long loadTaskId = loadTask.taskId;
        Uri dataSpecUri = loadTask.source.lastUri;

        JsonEvent loadEventInfo = new JsonEvent(loadDurationMs);
        mediaSource.eventDispatcher.loadCompleted(loadEventInfo, loadTask.type);

        DashManifest newManifest = (DashManifest) loadTask.result;
        DashManifest currentManifest = mediaSource.manifest;

        // With no previous manifest the count is 0, so the removal loop below is skipped on the
        // first load.
        int oldPeriodCount = (currentManifest == null) ? 0 : currentManifest.periods.size();

        // Reads period 0, so the new manifest must contain at least one period.
        long firstPeriodStartMs = newManifest.getPeriod(0).startMs;

        // For example, old periods starting at 0, 10000 and 20000 ms and a new first period at
        // 20000 ms give numRemovedPeriods = 2; the loop stops at the first old period that does
        // not start earlier.
        int numRemovedPeriods = 0;
        while (numRemovedPeriods < oldPeriodCount) {
            if (mediaSource.manifest.getPeriod(numRemovedPeriods).startMs < firstPeriodStartMs) {
                numRemovedPeriods++;
                continue;
            }
            break;
        }

        boolean isDynamic = newManifest.dynamic;

        if (isDynamic) {
            int newPeriodCount = newManifest.periods.size();
            boolean manifestStale = true;

            // More surviving old periods than the new manifest holds means it is behind; for
            // example 3 old periods, 0 removed and 2 new ones gives 3 > 2, and the manifest stays
            // marked stale.
            if (oldPeriodCount - numRemovedPeriods > newPeriodCount) {
                Assertions.warn("DashMediaSource", "Loaded out of sync manifest");
            } else {
                long expiredPublishTimeUs = mediaSource.expiredPublishTimeUs;
                // publishTimeMs is multiplied by 1000 to compare in microseconds; for example 5000
                // ms becomes 5,000,000 us and must exceed expiredPublishTimeUs, unless that field
                // still holds the marker value, in which case any publish time is accepted.
                if (expiredPublishTimeUs == -9223372036854775807L
                        || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                    mediaSource.staleReloadAttempts = 0;
                    manifestStale = false;
                } else {
                    Assertions.warn("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + mediaSource.expiredPublishTimeUs);
                }
            }
            if (manifestStale) {
                // The counter is compared before it is incremented; with a minimum retry count of
                // 3 the first three stale loads schedule reloads after 0, 1000 and 2000 ms, and
                // the fourth sets a ManifestParseError.
                if (mediaSource.staleReloadAttempts++ < mediaSource.loadErrorPolicy.getMinimumRetryCount(loadTask.type)) {
                    long retryDelayMs = Math.min((mediaSource.staleReloadAttempts - 1) * 1000, 5000);
                    mediaSource.handler.postDelayed(mediaSource.refreshRunnable, retryDelayMs);
                    // Returning here leaves the previous manifest in place; only refreshRunnable,
                    // posted on the handler, triggers the next attempt.
                    return;
                }
                mediaSource.fatalError = new ManifestParseError();
                return;
            }
        }

        mediaSource.manifest = newManifest;
        // A static manifest clears loadPending, while a dynamic one keeps whatever value it had.
        mediaSource.loadPending = newManifest.dynamic & mediaSource.loadPending;

        // The start time is derived rather than measured: elapsed 50,000 ms with a 300 ms load
        // gives a start of 49,700 ms.
        mediaSource.loadStartTimestampMs = elapsedRealtimeMs - loadDurationMs;
        mediaSource.loadEndTimestampMs = elapsedRealtimeMs;

        // Shifts the id base by the number of dropped leading periods so that periods kept from
        // the old manifest keep their ids.
        mediaSource.firstPeriodId += numRemovedPeriods;

        // The reference comparison replaces manifestUri only if it is still the exact Uri object
        // this load used; if another thread swapped it during the load, that newer Uri is kept,
        // and uriLock keeps the check and the write together.
        synchronized (mediaSource.uriLock) {
            if (loadTask.dataSpec.uri == mediaSource.manifestUri) {
                // A location given in the manifest wins; otherwise the last Uri the data source
                // read is used.
                Uri initialLocationUri = mediaSource.manifest.location;
                if (initialLocationUri == null) {
                    initialLocationUri = loadTask.source.lastUri;
                }
                mediaSource.manifestUri = initialLocationUri;
            }
        }

        DashManifest finalManifest = mediaSource.manifest;
        // Static manifests, or dynamic ones whose clock offset is already known, need no timing
        // lookup and are processed immediately.
        if (!finalManifest.dynamic || mediaSource.elapsedRealtimeOffsetMs != -9223372036854775807L) {
            mediaSource.processManifest(true);
            return;
        }

        // Without a UTC timing element the code falls through to loadNtpTimeOffset at the end of
        // the method.
        UtcTiming utcTiming = finalManifest.utcTiming;

        if (utcTiming != null) {
            String schemeIdUri = utcTiming.schemeIdUri;
            String valueString = utcTiming.value;

            String M_TIMING_SCHEME_ID_URN_DIRECT = "urn:mpeg:dash:utc:direct:2014";
            String M_TIMING_SCHEME_ID_URN_DIRECT_2 = "urn:mpeg:dash:utc:direct:2012";

            // Both the 2014 and 2012 scheme identifiers are accepted for each timing method;
            // Objects.equals also handles a null schemeIdUri.
            boolean utcDirect = Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_DIRECT) || Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_DIRECT_2);

            if (utcDirect) {
                try {
                    long timestamp = ProfileParser.parseDateTime(valueString);
                    // With the direct scheme the value itself is the server time; for example a
                    // parsed 1,000,000 ms with loadEndTimestampMs 400 gives an offset of 999,600
                    // ms.
                    mediaSource.elapsedRealtimeOffsetMs = timestamp - mediaSource.loadEndTimestampMs;
                    mediaSource.processManifest(true);
                    return;
                } catch (DataSourceException parserException) {
                    // A parse failure is handed to onUtcTimingError and the manifest is not
                    // processed on this path.
                    mediaSource.onUtcTimingError(parserException);
                    return;
                }
            }

            String M_TIMING_SCHEME_ID_URN_HTTP_ISO = "urn:mpeg:dash:utc:http-iso:2014";
            String M_TIMING_SCHEME_ID_URN_HTTP_ISO_2 = "urn:mpeg:dash:utc:http-iso:2012";

            boolean utcHttpIso = Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_HTTP_ISO)
                    || Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_HTTP_ISO_2);

            // Schemes are tried in order: http-iso and http-xsdate start a network load, ntp calls
            // loadNtpTimeOffset, and any other scheme is reported as unsupported.
            if (!utcHttpIso) {

                String M_TIMING_SCHEME_ID_URN_HTTP_XS_DATE = "urn:mpeg:dash:utc:http-xsdate:2014";
                String M_TIMING_SCHEME_ID_URN_HTTP_XS_DATE_2 = "urn:mpeg:dash:utc:http-xsdate:2012";

                boolean utcHttpXsdate = Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_HTTP_XS_DATE)
                        || Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_HTTP_XS_DATE_2);

                if (!utcHttpXsdate) {

                    String M_TIMING_SCHEME_ID_URN_NTP = "urn:mpeg:dash:utc:ntp:2014";
                    String M_TIMING_SCHEME_ID_URN_NTP_2 = "urn:mpeg:dash:utc:ntp:2012";

                    boolean utcNtp = Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_NTP)
                            || Objects.equals(schemeIdUri, M_TIMING_SCHEME_ID_URN_NTP_2);

                    if (utcNtp) {
                        mediaSource.loadNtpTimeOffset();
                        return;
                    } else {
                        mediaSource.onUtcTimingError(new IOException("Unsupported UTC timing scheme"));
                        return;
                    }

                }

                // The http-iso branch loads the timing value as a Uri with this MultiTypeFactory
                // as parser, load type 5 and a minimum retry count of 1; the result arrives
                // through the new DashLoadCallback.
                MultiTypeFactory multiTypeFactory = new MultiTypeFactory(14, false);

                DataSourceFactory dataSourceFactory = mediaSource.dataSourceFactory;
                Uri uri = Uri.parse(valueString);
                int loadType = 5;
                LoadTask timingLoad = new LoadTask(dataSourceFactory, uri, loadType, multiTypeFactory);
                DashLoadCallback callback = new DashLoadCallback(mediaSource);
                int minRetryCount = 1;
                long startTimeMs = mediaSource.loader.startLoading(timingLoad, callback, minRetryCount);

                long taskId = timingLoad.taskId;

                DataSpecHolder dataSpecHolder = timingLoad.dataSpec;
                JsonEvent loadEvent = new JsonEvent(taskId, dataSpecHolder, startTimeMs);

                // The loadStarted event uses fixed filler arguments (-1, null, 0, null) and the
                // marker value for both times, since this load belongs to no media track.
                mediaSource.eventDispatcher.loadStarted(loadEvent, timingLoad.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                return;
            } else {

                // Same load setup as the http-iso branch, differing only in the UtcXsDateParser
                // used to read the response.
                UtcXsDateParser utcXsDateParser = new UtcXsDateParser();

                DataSourceFactory dataSourceFactory = mediaSource.dataSourceFactory;
                Uri input = Uri.parse(valueString);
                int loadType = 5;
                LoadTask timingLoad = new LoadTask(dataSourceFactory, input, loadType, utcXsDateParser);

                DashLoadCallback callback = new DashLoadCallback(mediaSource);
                long startTimeMs = mediaSource.loader.startLoading(timingLoad, callback, 1);
                long id = timingLoad.taskId;
                DataSpecHolder dataSpecHolder = timingLoad.dataSpec;
                JsonEvent loadEvent = new JsonEvent(id, dataSpecHolder, startTimeMs);

                mediaSource.eventDispatcher.loadStarted(loadEvent, timingLoad.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                return;
            }

        }

        // Reached only when the manifest has no UTC timing element.
        mediaSource.loadNtpTimeOffset();
    }

    /**
     * Only index 0 is valid, enforced through Assertions.checkArgument; the single event always
     * sits at time 0.
     */
    @Override
    public final long getEventTime(int index) {
        boolean GOOPS;
        if (index == 0) {
            GOOPS = true;
        } else {
            GOOPS = false;
        }

        Assertions.checkArgument(GOOPS);
        return 0L;
    }

    /**
     * Mirrors onListen: type 1 clears the global sink and EventHub.instance, other types detach
     * the bridge receiver's sink; no pending buffers are touched.
     */
    @Override
    public final void onCancel() {
        switch (this.type) {
            case 1:
                CallbackRegistry.eventSink = null;
                EventHub.instance = null;
                return;
            default:
                PlatformViewBridge platformViewBridge = (PlatformViewBridge) delegate;
                platformViewBridge.receiver.eventSink = null;
        }

    }

    /**
     * Fails the pending result with a fixed error code when a second permission request overlaps
     * one still running.
     */
    @Override
    public final void onRequestInProgress() {
        ((ResultSink) delegate).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    /**
     * Null values are ignored; a non-null value arriving while the fragment showsDialog raises an
     * IllegalStateException naming the fragment.
     */
    @Override
    public final void onChanged(Object obj) {
        if (obj == null) {
            return;
        }
        FragmentView fragmentView = (FragmentView) delegate;

        if (!fragmentView.showsDialog) {
            return;
        }
        throw new IllegalStateException("Fragment " + fragmentView + " did not return a View from onCreateView() or this was called before onCreateView().");
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    /**
     * Type 19 serves the platform view method channel; every other type serves the stylus
     * handwriting channel. In both branches a missing handler or channel returns without answering
     * result.
     */
    @Override
    public final void onMethodCall(MethodCall methodCall, ResultSink result) {
        switch (this.type) {
            case 19:
                NativeLibraryHandle handle = (NativeLibraryHandle) delegate;
                io.flutter.plugin.platform.b_2 platformViewsHandler = (io.flutter.plugin.platform.b_2) handle.platformViewsHandler;

                if (platformViewsHandler == null) {
                    return;
                }
                String name = methodCall.method;
                switch (name) {
                    case "create": {
                        // Optional keys are guarded with containsKey; params, when present, must
                        // be a byte array and is wrapped without copying.
                        Map<?, ?> args = (Map<?, ?>) methodCall.arguments;
                        ByteBuffer byteBuffer = args.containsKey("params") ?
                                ByteBuffer.wrap((byte[]) args.get("params")) : null;
                        boolean useHybrid = args.containsKey("hybrid") && (boolean) args.get("hybrid");
                        try {
                            if (useHybrid) {
                                // The hybrid path passes zero for all four geometry values and
                                // mode 3, and answers success as soon as the controller calls
                                // return.
                                PlatformViewParams hybridParams = new PlatformViewParams(
                                        (Integer) args.get("id"),
                                        (String) args.get("viewType"),
                                        0.0, 0.0, 0.0, 0.0,
                                        (Integer) args.get("direction"),
                                        3,
                                        byteBuffer
                                );

                                io.flutter.plugin.platform.c controller = platformViewsHandler.a;

                                io.flutter.plugin.platform.c.d(19);

                                io.flutter.plugin.platform.c.a(controller, hybridParams);

                                controller.b(hybridParams, false);

                                io.flutter.plugin.platform.c.d(19);
                                result.success(null);
                                return;
                            }

                            boolean fallbackToHybrid = args.containsKey("hybridFallback")
                                    && (boolean) args.get("hybridFallback");

                            // Mode 2 is used when hybrid fallback is allowed and mode 1 otherwise;
                            // top and left default to 0.0, while width and height are read without
                            // defaults.
                            int mode = fallbackToHybrid ? 2 : 1;

                            PlatformViewParams params = new PlatformViewParams(
                                    (Integer) args.get("id"),
                                    (String) args.get("viewType"),
                                    args.containsKey("top") ? (Double) args.get("top") : 0.0,
                                    args.containsKey("left") ? (Double) args.get("left") : 0.0,
                                    (Double) args.get("width"),
                                    (Double) args.get("height"),
                                    (Integer) args.get("direction"),
                                    mode,
                                    byteBuffer
                            );

                            long textureId = platformViewsHandler.b(params);
                            // A return of -2 is accepted only when hybridFallback was requested,
                            // answering null; otherwise the AssertionError escapes the catch
                            // below, which only handles IllegalStateException.
                            if (textureId == -2L) {
                                if (!fallbackToHybrid) {
                                    throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                                }
                                result.success(null);
                                return;
                            }
                            // Any other return value is sent back boxed as a Long.
                            result.success((Long) textureId);
                        } catch (IllegalStateException e) {
                            // Only IllegalStateException is converted to an error reply, carrying
                            // the full stack trace; other exceptions propagate to the caller.
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    case "dispose": {
                        Map<String, Object> args = (Map<String, Object>) methodCall.arguments;
                        try {
                            // Casting the Object to int unboxes an Integer; a missing id fails
                            // with a NullPointerException inside the try, which the catch does not
                            // handle.
                            int viewId = (int) args.get("id");
                            platformViewsHandler.c(viewId);
                            result.success(null);
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    case "resize": {
                        Map<String, Object> resizeArgs = (Map<String, Object>) methodCall.arguments;
                        PlatformViewResize platformViewResize = new PlatformViewResize(
                                (Integer) resizeArgs.get("id"),
                                (Double) resizeArgs.get("width"),
                                (Double) resizeArgs.get("height")
                        );
                        // The resize reply is not sent here; result, which must also be a
                        // PluginChannel, is wrapped and passed on, so the handler answers it.
                        ChannelHolder channelHolder = new ChannelHolder((PluginChannel) result);

                        try {
                            platformViewsHandler.f(platformViewResize, channelHolder);
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    case "offset": {
                        Map<String, Object> offsetArgs = (Map<String, Object>) methodCall.arguments;
                        try {
                            platformViewsHandler.d(
                                    (Integer) offsetArgs.get("id"),
                                    (Double) offsetArgs.get("top"),
                                    (Double) offsetArgs.get("left")
                            );
                            result.success(null);
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    case "touch": {
                        // Arguments arrive as a positional list of 16 entries; entries 9 and 10
                        // are Doubles narrowed to float, entry 15 any Number widened to long, and
                        // entries 5 and 6 are passed through untyped.
                        List<Object> touchData = (List<Object>) methodCall.arguments;
                        PlatformViewTouch platformViewTouch = new PlatformViewTouch(
                                (Integer) touchData.get(0),
                                (Number) touchData.get(1),
                                (Number) touchData.get(2),
                                (Integer) touchData.get(3),
                                (Integer) touchData.get(4),
                                touchData.get(5),
                                touchData.get(6),
                                (Integer) touchData.get(7),
                                (Integer) touchData.get(8),
                                ((Double) touchData.get(9)).floatValue(),
                                ((Double) touchData.get(10)).floatValue(),
                                (Integer) touchData.get(11),
                                (Integer) touchData.get(12),
                                (Integer) touchData.get(13),
                                (Integer) touchData.get(14),
                                ((Number) touchData.get(15)).longValue()
                        );
                        try {
                            platformViewsHandler.e(platformViewTouch);
                            result.success(null);
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    case "setDirection": {
                        Map<String, Object> directionArgs = (Map<String, Object>) methodCall.arguments;
                        // Both values are unboxed before the try block, so a missing key throws
                        // instead of producing an error reply.
                        int id = (int) directionArgs.get("id");
                        int direction = (int) directionArgs.get("direction");
                        try {
                            platformViewsHandler.g(id, direction);
                            result.success(null);
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    case "clearFocus": {
                        Integer id = (Integer) methodCall.arguments;
                        try {
                            platformViewsHandler.a(id);
                            result.success(null);
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    case "synchronizeToNativeViewHierarchy": {
                        // Unboxing happens before the try, so a null argument is not turned into
                        // an error reply.
                        boolean synchronizeData = (boolean) methodCall.arguments;
                        try {
                            platformViewsHandler.a.q = synchronizeData;
                            result.success(null);
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                        }
                        return;
                    }

                    default:
                        // Unknown method names are answered with notImplemented rather than
                        // ignored.
                        result.notImplemented(); // Handle unknown method calls
                        return;
                }

            // The channel comes from the holder's payload on every call, so replacing that payload
            // changes which input method manager and view are used.
            default:
                EncoderConfigHolder holder = (EncoderConfigHolder) delegate;
                ScribeChannel scribeChannel = (ScribeChannel) holder.payload;
                if (scribeChannel == null) {
                    return;
                }
                String scribeMethod = methodCall.method;
                switch (scribeMethod) {
                    case "Scribe.isFeatureAvailable":
                        try {
                            ScribeChannel channel = (ScribeChannel) holder.payload;
                            Object inputMethodManager = channel.target;
                            // Below API 34 this answers false instead of an error, and the
                            // short-circuit keeps the API 34 method from being called on older
                            // devices.
                            boolean isStylusHandwritingAvailable =
                                    Build.VERSION.SDK_INT >= 34 && ((InputMethodManager) inputMethodManager).isStylusHandwritingAvailable();

                            result.success(isStylusHandwritingAvailable);

                            return;
                        } catch (IllegalStateException e) {
                            String message = e.getMessage();
                            result.error("error", message, null);
                            return;
                        }

                    case "Scribe.startStylusHandwriting":
                        // Unlike the feature check above, these two methods answer with an error
                        // below their required API level (33 and 34).
                        if (Build.VERSION.SDK_INT < 33) {
                            result.error("error", "Requires API level 33 or higher.", null);
                        } else {
                            try {
                                ScribeChannel channel = (ScribeChannel) holder.payload;
                                Object inputMethodManager = channel.target;

                                Object textInputView = channel.view;

                                ((InputMethodManager) inputMethodManager).startStylusHandwriting((View) textInputView);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                String message = e.getMessage();
                                result.error("error", message, null);
                            }
                        }
                        return;

                    case "Scribe.isStylusHandwritingAvailable":
                        if (Build.VERSION.SDK_INT < 34) {
                            result.error("error", "Requires API level 34 or higher.", null);
                        } else {
                            try {
                                ScribeChannel channel = (ScribeChannel) holder.payload;
                                Object inputMethodManager = channel.target;
                                boolean isStylusHandwritingAvailable = ((InputMethodManager) inputMethodManager)
                                        .isStylusHandwritingAvailable();
                                result.success(isStylusHandwritingAvailable);
                            } catch (IllegalStateException e) {
                                String message = e.getMessage();
                                result.error("error", message, null);
                            }
                        }
                        return;

                    default:
                        result.notImplemented(); // lets consumer know that the method is not implemented

                }
        }

    }

    /**
     * Maps a cursor name to a system pointer icon id and applies it to the view held by the
     * ScribeChannel in delegate; that target must be both a PointerIconView and a ContextView.
     */
    public final void setCursor(String pointerIconName) {

        ScribeChannel scribeChannel = (ScribeChannel) delegate;
        PointerIconView pointerIconView = (PointerIconView) scribeChannel.target;

        // The name-to-id table is built once, on the first call, and then kept in a static field
        // shared by all instances.
        if (ScribeChannel.systemCursors == null) {
            IntValueMap intValueMap = new IntValueMap(0);

            intValueMap.put("alias", 1010);
            intValueMap.put("allScroll", 1013);
            intValueMap.put("basic", 1000);
            intValueMap.put("cell", 1006);
            intValueMap.put("click", 1002);
            intValueMap.put("contextMenu", 1001);
            intValueMap.put("copy", 1011);
            intValueMap.put("forbidden", 1012);
            intValueMap.put("grab", 1020);
            intValueMap.put("grabbing", 1021);
            intValueMap.put("help", 1003);
            // Several names share one id, for example allScroll and move both map to 1013, and
            // noDrop and forbidden both map to 1012.
            intValueMap.put("move", 1013);
            intValueMap.put("none", 0);
            intValueMap.put("noDrop", 1012);
            intValueMap.put("precise", 1007);
            intValueMap.put("text", 1008);
            intValueMap.put("resizeColumn", 1014);
            intValueMap.put("resizeDown", 1015);
            intValueMap.put("resizeDownLeft", 1016);
            intValueMap.put("resizeDownRight", 1017);
            intValueMap.put("resizeLeft", 1014);
            intValueMap.put("resizeLeftRight", 1014);
            intValueMap.put("resizeRight", 1014);
            intValueMap.put("resizeRow", 1015);
            intValueMap.put("resizeUp", 1015);
            intValueMap.put("resizeUpDown", 1015);
            intValueMap.put("resizeUpLeft", 1017);
            intValueMap.put("resizeUpRight", 1016);
            intValueMap.put("resizeUpLeftDownRight", 1017);
            intValueMap.put("resizeUpRightDownLeft", 1016);
            intValueMap.put("verticalText", 1009);
            intValueMap.put("wait", 1004);
            intValueMap.put("zoomIn", 1018);
            intValueMap.put("zoomOut", 1019);

            ScribeChannel.systemCursors = intValueMap;
        }

        // Using getOrDefault with a fallback value directly
        int systemPointerIconId = (int) ScribeChannel.systemCursors.getOrDefault(pointerIconName, 1000);
        // An unknown name falls back to 1000, the id stored for basic.
        pointerIconView.setPointerIcon(PointerIcon.getSystemIcon(((ContextView) pointerIconView).getContext(), systemPointerIconId));
        return;
    }

    /**
     * Same rule as getPrimaryFlag: null while the executor is running, 0 otherwise.
     */
    public final Integer getSecondaryFlag() {
        if (((DartExecutor) delegate).isRunning) {
            return null;
        }
        return 0;
    }

    /**
     * Looks up a string resource by name; with a language tag it resolves through a context whose
     * configuration differs only in locale, and it returns null when no resource with that name
     * exists.
     */
    public final String getLocalizedString(String identifier, String languageTag) {
        LocaleHelper localeHelper = (LocaleHelper) delegate;
        Context scopedContext = localeHelper.context;
        if (languageTag != null) {
            Locale locale = LocaleHelper.toLocale(languageTag);
            // Copying the current configuration keeps every other setting, so only the locale used
            // for the lookup changes.
            Configuration config = new Configuration(localeHelper.context.getResources().getConfiguration());
            config.setLocale(locale);
            scopedContext = localeHelper.context.createConfigurationContext(config);
        }

        // The package name always comes from the base context, so the lookup stays within this
        // app's resources whatever locale is chosen.
        String packageName = localeHelper.context.getPackageName();
        int id = scopedContext.getResources().getIdentifier(identifier, "string", packageName);
        return id != 0 ? scopedContext.getResources().getString(id) : null;
    }

    /**
     * Same rule as getPrimaryFlag, reading the same isRunning field.
     */
    public final Integer getTertiaryFlag() {
        if (((DartExecutor) delegate).isRunning) {
            return null;
        }
        return 0;
    }

    @Override
    public final void onMessage(ByteBuffer message, ResultCallback replyCallback) {
        MessageDecoder.decode(message);
    }

    /**
     * Same rule as getPrimaryFlag.
     */
    public final Integer getQuaternaryFlag() {
        if (((DartExecutor) delegate).isRunning) {
            return null;
        }
        return 0;
    }

    /**
     * Same rule as getPrimaryFlag.
     */
    public final Integer getQuinaryFlag() {
        if (((DartExecutor) delegate).isRunning) {
            return null;
        }
        return 0;
    }

    /**
     * Counts down pending stream preparations; the call that brings the count to zero gathers
     * every stream's track groups, in stream order, into one array and reports the holder as
     * prepared.
     */
    public final void buildTrackGroups() {
        ChunkHolder chunkHolder = (ChunkHolder) delegate;

        // Pre-decrement means each call accounts for one stream; only the call that reaches zero
        // or below proceeds, so earlier calls return without building.
        if (--chunkHolder.pendingPrepareCount > 0) {
            return;
        }

        // The first pass only sizes the array: for example streams with 2 and 3 groups give 5
        // slots, filled as 0-1 from the first stream and 2-4 from the second.
        int trackCount = 0;
        for (MediaStream stream : chunkHolder.streams) {
            stream.assertPrepared();
            trackCount += stream.trackGroups.length;
        }

        MediaTrack[] tracks = new MediaTrack[trackCount];
        int trackIndex = 0;

        for (MediaStream stream : chunkHolder.streams) {
            stream.assertPrepared();
            int individualTrackCount = stream.trackGroups.length;

            for (int i = 0; i < individualTrackCount; i++) {
                stream.assertPrepared();
                tracks[trackIndex++] = stream.trackGroups.get(i);
            }
        }

        // The array is built completely before onPrepared runs, so the callback sees every group.
        chunkHolder.trackGroups = new TrackGroupArray(tracks);
        chunkHolder.callback.onPrepared(chunkHolder);
    }

    /**
     * Generic constructor used by the other roles: delegate is whatever object the chosen type's
     * methods will cast it to.
     */
    public MessageHandler(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

    /**
     * Builds the engine's dependencies: an installation id, a preferences resolver and a native
     * library handle, then lazily creates the DartExecutor and DependencyProvider singletons and
     * finally stores an EngineInitializer as delegate. The executor is created first because its
     * holder is passed into the provider's package info.
     */
    public MessageHandler(Context context, SigningConfig signingConfig) {
        this.type = 0;

        InstallationId installationId = new InstallationId(context);

        // The preferences file name is produced at runtime by StringDecoder and resolved with the
        // resolver's alias list.
        PrefsFileResolver prefsFileResolver = new AltPrefsFileResolver(
                context,
                StringDecoder.decode(StringDecoder.parse("EF15F6E1BEC0E6A18642B361AF76F9")),
                AltPrefsFileResolver.aliases
        );

        NativeLibraryHandle nativeLibraryHandle = new NativeLibraryHandle(installationId);

        // Double-checked locking creates one executor; later constructions reuse it even when
        // given a different SigningConfig.
        if (DartExecutor.instance == null) {
            synchronized (DartExecutor.class) {
                if (DartExecutor.instance == null) {
                    DartExecutor created = new DartExecutor();

                    // Each helper points back to the new executor with type 3; the MessageHandler
                    // stored as its delegate is the kind whose flag getters read isRunning.
                    created.assetManager = new ReleaseListener(created, 3);
                    created.cachedAutoInit = new EncoderConfigHolder((Object) created, 3);
                    created.delegate = new MessageHandler((Object) created, 3);

                    created.jni = signingConfig;
                    // isRunning is fixed from the first SigningConfig seen, since later calls skip
                    // this block.
                    created.isRunning = signingConfig.enabled;

                    DartExecutor.instance = created;
                }
            }
        }
        DartExecutor dartExecutor = DartExecutor.instance;
        EncoderConfigHolder encoderConfigHolder = (EncoderConfigHolder) dartExecutor.cachedAutoInit;

        if (DependencyProvider.instance == null) {
            synchronized (DependencyProvider.class) {
                if (DependencyProvider.instance == null) {
                    // The random installation UUID is generated once and kept in the static field,
                    // so every provider built afterwards shares it.
                    if (InstallId.value == null) {
                        synchronized (InstallId.class) {
                            if (InstallId.value == null) {
                                InstallId.value = UUID.randomUUID().toString();
                            }
                        }
                    }

                    String installId = InstallId.value;

                    LockHolder lockHolder = MultiRoleHolder.sharedLock;
                    MultiRoleHolder multiRoleHolder;

                    StringDecoder.decode(StringDecoder.parse("D81BF4E6BEDBCD"));
                    MultiRoleHolder tempVolatileInstance = MultiRoleHolder.volatileInstance;


                    // MultiRoleHolder uses its own double-checked creation guarded by sharedLock,
                    // building from the Context on first use.
                    if (tempVolatileInstance == null) {
                        synchronized (lockHolder) {
                            multiRoleHolder = MultiRoleHolder.volatileInstance;
                            if (multiRoleHolder == null) {
                                multiRoleHolder = new MultiRoleHolder(context);
                                MultiRoleHolder.volatileInstance = multiRoleHolder;
                            }
                        }
                    } else {
                        multiRoleHolder = tempVolatileInstance;
                    }

                    String packageName = context.getPackageName();

                    String packageInstallerName;

                    try {
                        // API 30 and later report the initiating installer through
                        // getInstallSourceInfo; older versions use getInstallerPackageName. Lookup
                        // failures leave the installer name null.
                        boolean isAtLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
                        if (!isAtLeastR) {
                            packageInstallerName = context.getPackageManager().getInstallerPackageName(packageName);
                        } else {
                            PackageManager packageManager = context.getPackageManager();
                            packageInstallerName = packageManager.getInstallSourceInfo(packageName).getInitiatingPackageName();
                        }
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
                        packageInstallerName = null;
                    }

                    // Stays null when the package info lookup throws.
                    String versionName = null;

                    try {
                        versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {

                    }

                    DependencyProvider packageInfoProvider = new DependencyProvider(
                            packageName, // Package Name
                            encoderConfigHolder,
                            packageInstallerName, // Package Installer Name
                            versionName // Version Name
                    );

                    String lookupKey = StringDecoder.decode(StringDecoder.parse("DE0CEEF7A9CDD888A15FB2"));

                    // Reads the stored value only when the key is present, defaulting to null.
                    String pref = prefsFileResolver.prefs.contains(lookupKey)
                            ? prefsFileResolver.prefs.getString(
                            StringDecoder.decode(StringDecoder.parse("DE0CEEF7A9CDD888A15FB2")),
                            null // default value
                            ) : null;

                    String signer = signingConfig.signer;

                    // Once assigned, later constructions reuse this provider, so its values
                    // reflect the first Context and SigningConfig used.
                    DependencyProvider.instance = new DependencyProvider(
                            installationId.installationId,
                            pref,
                            installId,
                            packageInfoProvider,
                            signer,
                            multiRoleHolder
                    );
                }
            }
        }

        DependencyProvider dependencyProvider = DependencyProvider.instance;

        // Runs on every construction, outside the singleton blocks, so each instance gets its own
        // EngineInitializer over the shared executor and provider.
        this.delegate = new EngineInitializer(context, nativeLibraryHandle, installationId.storage.value,
                dependencyProvider, dartExecutor, signingConfig);
    }

    /**
     * Registers a handler on one named method channel: type 18 for mouse cursors, 21 for spell
     * checking, any other value for back gestures. Only the back-gesture branch stores the channel
     * in delegate.
     */
    public MessageHandler(DartExecutor dartExecutor, int i) {
        this.type = i;

        switch (this.type) {
            case 18:
                // The handler keeps a reference to this instance, so calls arriving on the channel
                // come back to it.
                ReleaseListener cursorHandler = new ReleaseListener(this, 18);

                MethodChannel cursorChannel = new MethodChannel(dartExecutor, "flutter/mousecursor", StandardCodec.instance);

                cursorChannel.setHandler(cursorHandler);
                return;

            case 21:
                ReleaseListener spellCheckHandler = new ReleaseListener(this, 21);
                MethodChannel spellCheckChannel = new MethodChannel(dartExecutor, "flutter/spellcheck", StandardCodec.instance);
                spellCheckChannel.setHandler(spellCheckHandler);
                return;

            default:
                MultiTypeFactory backGestureHandler = new MultiTypeFactory(13, false);

                this.delegate = new MethodChannel(dartExecutor, "flutter/backgesture", StandardCodec.instance);
                ((MethodChannel) this.delegate).setHandler(backGestureHandler);
                return;
        }

    }

    /**
     * Always uses type 17 and registers a keyboard channel handler that holds this instance;
     * delegate stays null.
     */
    public MessageHandler(messenger.BinaryMessenger binaryMessenger) {
        this.type = 17;

        NativeLibraryHandle keyboardHandler = new NativeLibraryHandle(this);

        MethodChannel keyboardChannel = new MethodChannel(binaryMessenger, "flutter/keyboard", StandardCodec.instance);
        keyboardChannel.setHandler(keyboardHandler);
    }

    /**
     * The type is always 11 whatever i is passed; only the UUID is stored, and i and the byte
     * array are not kept.
     */
    public MessageHandler(UUID uuid, int i, byte[] bArr) {
        this.type = 11;
        this.delegate = uuid;
    }

}
