/*
 * Packs a job number with two untyped objects, a target and a payload, so that one Runnable class
 * can carry many small, unrelated jobs onto handlers, executors and threads. run() switches on
 * taskKind, casts target and payload to the types that kind expects, and calls into them; a wrong
 * pairing is not caught when the task is built and fails with ClassCastException only when it
 * runs. Kind 12 updates player analytics through a private helper. Kind 22 parses an RTSP message
 * and either routes a response to the request that sent it or answers a server request with 405.
 * Kind 1 builds and submits a kind 5 task, and any number without its own case runs the default
 * shuffle-order branch.
 */
package app.tasks2;

import actions.PublicMethodsAction;

import analytics.AppLogger;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.profileinstaller.ProfileInstallerInitializer;

import apps.EventInvocation;
import appcore.FirebaseAppHandle;

import audio.PlayerHolder;
import audio.PlayerSource;
import audio.ReleaseRunnable;
import audio.TrackReleaseCallback;

import callbacks.IntCallback;

import app.plugin.PluginChannel;
import app.systemchannels.ScribeChannel;

import runtime.KotlinHelper;
import checks.ValueHolder;

import codec.StringCodec;

import collect.ContentList;
import collect.ContentMap;
import collect.ContentSource;
import collect.ContentSourceBuilder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import common.RtspResponse;
import common.ValueJoiner;

import components.ListenerHolder;
import components.ProvideSignalTask;

import app.integrity.CheckResult;
import app.integrity.ConfigParsers;
import app.integrity.DependencyProvider;
import core.IdsReceiver;
import app.integrity.InstallId;
import app.integrity.ScheduledCheck;
import app.integrity.ThreatInfo;
import app.integrity.Task;
import app.integrity.ThreatReporter;

import app.tasks.NativeLibraryHandle;

import app.media.errors.ManifestParseError;

import app.dispatch.ResultDispatcher;

import app.futures.FutureState;
import executors.ThreadConfig;

import fonts.TypefaceCallback;

import app.concurrent.FutureStateHandle;

import headers.HeaderBuilder;

import ids.FallbackEntry;
import ids.PrimaryEntry;
import ids.SecondaryEntry;

import app.network.DartExecutor;
import app.network.EngineInitializer;
import app.network.MessageHandler;

import inject.ValueCallback;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lazy.ValueSource;

import listeners.EventCollector;
import listeners.ResultHandler;

import loader.UriLoader;

import media.ConfigOptions;
import app.media.common.DataSourceException;
import media.ShuffleOrder;
import media.TimelineBase;

import messaging.IntentHandler;
import app.crypto.holder.MultiRoleHolder;
import messaging.TokenSupplier;

import player.Dispatcher;
import player.ExoPlaybackException;
import player.ExoPlayerInternal;
import player.PendingMessage;
import player.PlaybackInfo;
import player.PlaylistUpdate;
import player.SourceItem;
import player.StateUpdate;
import player.TaskHolder;
import player.TaskState;
import player.Timeline;


import profile.DelayedRunnable;
import profile.HandlerCompat;

import providers.Provider;

import records.TrackRecord;

import rtsp.PendingRequest;
import rtsp.PlayInfo;
import rtsp.PlaybackRange;
import rtsp.RtpInfoParser;
import rtsp.RtspHeaders;
import rtsp.RtspOutput;
import rtsp.RtspUtils;
import rtsp.SdpParser;
import rtsp.SessionData;
import rtsp.SessionInfo;
import rtsp.UnsupportedTransportException;

import keyset.registry.Scheduler;

import session.SessionHeader;

import source.AudioTrack;
import source.PlaybackSink;

import app.media.period.ChunkHolder;
import app.media.period.MediaStream;
import stream.ScheduledEventTagWriter;

import app.tasks.TaskSource;

import tracks.PlaybackEvent;

import util.Assertions;
import util.ProfileParser;
import util.TaskListener;
import util.ValueSupplier;

import versions.VersionUtils;

// Runnable that performs one of several small jobs, selected by taskKind.
public final class MessageTask implements Runnable {
    /**
     * Selects the branch of run(): the values 0 to 28 have their own cases, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int taskKind;
    /**
     * Object the job acts on; its required type is fixed by taskKind, for example a Dispatcher for
     * kind 8 or a ScribeChannel for kind 22.
     */
    public final Object target;
    /**
     * Second input of the job, usually the data handed to the target; like target, its type
     * depends on taskKind and is checked only by the cast in run().
     */
    public final Object payload;

    /**
     * Stores the kind number without a range check, so the caller must pass a target and payload
     * of the types that kind's branch casts to.
     */
    public MessageTask(int ordinal, Object target, Object payload) {
        this.taskKind = ordinal;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind 20 job: run() passes the string to FirebaseAppHandle.forName as an app name
     * and completes source with the outcome.
     */
    public MessageTask(String uri, TaskSource source) {
        this.taskKind = 20;
        this.payload = uri;
        this.target = source;
    }

    /**
     * Builds a kind 23 job that writes the bytes to output's stream when run.
     */
    public MessageTask(RtspOutput output, byte[] data, ContentSource lines) {
        this.taskKind = 23;
        this.target = output;
        this.payload = data;
    }

    /**
     * Kind 12: target is a PlayerHolder and payload a TaskState; after briefly entering the
     * state's lock, it sends analytics event 1013 for the tracker's current track, with an
     * EventInvocation built from 27.
     */
    private final void updatePlayerState() {
        PlayerHolder playerHolder = (PlayerHolder) this.target;
        TaskState state = (TaskState) this.payload;
        // Only a null check, so a null target throws NullPointerException before the lock is
        // taken.
        playerHolder.getClass();
        // empty block only synchronizes with other holders of the state's lock
        synchronized (state) {
        }
        TaskHolder listener = playerHolder.listener;
        EventCollector collector = listener.player.analytics;
        collector.sendEvent(collector.eventTimeFor((AudioTrack) collector.tracker.currentId), 1013, new EventInvocation(27));
    }

    /**
     * Kind 22: payload is the lines of one RTSP message, and target is the client channel whose
     * owner is the SessionData. A first line that matches the response pattern is parsed into
     * status, headers and body and matched by CSeq to a pending request. Any other first line is
     * treated as a request from the server and answered with 405.
     */
    private final void handleRtspResponse() {
        int authIndex = 0;
        ScribeChannel rtspClient = (ScribeChannel) this.target;
        ContentList lines = (ContentList) this.payload;
        SessionData sessionData = (SessionData) rtspClient.owner;
        sessionData.getClass();
        Pattern requestLinePattern = RtspUtils.REQUEST_LINE_PATTERN;
        // Only the first line decides the path; if it is not a response status line, the
        // request-line assertion on the else path must hold or the message is rejected there.
        if (RtspUtils.RESPONSE_LINE_PATTERN.matcher((CharSequence) lines.get(0)).matches()) {
            Matcher requestLineMatcher = RtspUtils.RESPONSE_LINE_PATTERN.matcher((CharSequence) lines.get(0));
            Assertions.checkArgument(requestLineMatcher.matches());
            String group = requestLineMatcher.group(1);
            group.getClass();
            // Group 1 of the response pattern is parsed as the numeric status code; a non-number
            // throws NumberFormatException, which this method does not catch.
            int statusCode = Integer.parseInt(group);
            int headerEnd = lines.indexOf("");
            Assertions.checkArgument(headerEnd > 0);
            List headerLines = lines.subList(1, headerEnd);
            HeaderBuilder headerBuilder = new HeaderBuilder(3);
            headerBuilder.addAll(headerLines);
            RtspHeaders headers = new RtspHeaders(headerBuilder);
            ValueJoiner joiner = new ValueJoiner(RtspUtils.VALUE_SEPARATOR, 0);
            // Every line after the empty line is joined with the value separator to form the body,
            // so an empty remainder gives an empty body.
            String value = joiner.join(lines.subList(headerEnd + 1, lines.size()));

            RtspResponse baseResponse = new RtspResponse(statusCode, headers, value);
            RtspHeaders responseHeaders = (RtspHeaders) baseResponse.headers;
            // CSeq ties the response to its request. A missing header fails checkNotNull, and a
            // non-numeric value throws NumberFormatException.
            String cSeq = responseHeaders.get("CSeq");
            Assertions.checkNotNull(cSeq);
            int sequenceNumber = Integer.parseInt(cSeq);
            PendingRequest pendingRequest = SessionData.pendingRequests(sessionData).get(sequenceNumber);
            // A response whose CSeq has no pending request is dropped, and nothing is reported.
            if (pendingRequest != null) {
                // Removed before it is handled, so a second response with the same CSeq finds no
                // entry and is ignored.
                SessionData.pendingRequests(sessionData).remove(sequenceNumber);
                int status = baseResponse.status;
                int method = pendingRequest.method;
                Exception error;
                try {
                    // Status 200 goes to the per-method switch below, and 401, 461, 301 and 302
                    // have their own handling. Every other status is reported as a
                    // ManifestParseError whose message is the method name followed by the status.
                    if (status != 200) {
                        if (status != 401) {
                            if (status != 461) {
                                if (status != 301 && status != 302) {
                                    SessionData.reportError(sessionData, new ManifestParseError(RtspUtils.methodName(method) + " " + status));
                                    return;
                                }
                                // A redirect puts the session back to state 0, unless the state is
                                // -1, which is kept.
                                if (sessionData.state != -1) {
                                    sessionData.state = 0;
                                }
                                // A redirect without a Location header is passed to the listener
                                // as a session error rather than through reportError.
                                String location = responseHeaders.get("Location");
                                if (location == null) {
                                    sessionData.listener.onSessionError("Redirection without new location.", null);
                                    return;
                                }
                                // The new location is split into a URI without credentials, which
                                // becomes the session URI, and the credentials, which are kept for
                                // a later 401. A request is then sent to currentUri with the same
                                // session id.
                                Uri locationUri = Uri.parse(location);
                                sessionData.uri = RtspUtils.stripCredentials(locationUri);
                                sessionData.credentials = RtspUtils.credentialsOf(locationUri);
                                SessionData.messageSender(sessionData).sendRequest(SessionData.currentUri(sessionData), sessionData.sessionId);
                                return;
                            }
                            // For 461, a method 10 request whose own Transport header lacks "TCP"
                            // is reported as UnsupportedTransportException, and every other case
                            // as ManifestParseError. The Transport header is read from the pending
                            // request, so that request must have carried one.
                            String message = RtspUtils.methodName(method) + " " + status;
                            String transport = pendingRequest.headers.get("Transport");
                            Assertions.checkNotNull(transport);
                            SessionData.reportError(sessionData, method == 10 && !transport.contains("TCP")
                                    ? new UnsupportedTransportException(message)
                                    : new ManifestParseError(message));
                            return;
                        }
                        // A 401 is retried only when credentials exist and no retry has been made
                        // yet. Once authRetried is set, a second 401 falls through to the error
                        // report below instead of retrying again.
                        if (sessionData.credentials != null && !sessionData.authRetried) {
                            responseHeaders.getClass();
                            String authHeaderName = RtspHeaders.canonicalName("WWW-Authenticate");
                            ContentList authHeaders = responseHeaders.entries.valuesOf(authHeaderName);
                            // An empty header list throws DataSourceException, which the catch
                            // below reports as a ManifestParseError.
                            if (authHeaders.isEmpty()) {
                                throw DataSourceException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // Parses each WWW-Authenticate value and stops at the first whose
                            // scheme is 2; if none has scheme 2, authInfo holds the last value
                            // parsed.
                            for (; authIndex < authHeaders.size(); authIndex++) {
                                sessionData.authInfo = RtspUtils.parseAuthHeader((String) authHeaders.get(authIndex));
                                if (sessionData.authInfo.scheme == 2) {
                                    break;
                                }
                            }
                            // The last request is resent with the new authInfo before the flag is
                            // set, so a second 401 for that retry is reported as an error.
                            SessionData.messageSender(sessionData).retryLastRequest();
                            sessionData.authRetried = true;
                            return;
                        }
                        SessionData.reportError(sessionData, new ManifestParseError(RtspUtils.methodName(method) + " " + status));
                        return;
                    }
                    // On 200, methods 1, 3, 7, 8, 9, 11 and 12 need no callback, and the other
                    // listed methods hand parsed data to the client. Any other method throws
                    // IllegalStateException, which neither catch below handles.
                    switch (method) {
                        case 1:
                        case 3:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 12:
                            return;
                        case 2:
                            // Method 2: the body is parsed as SDP and passed to the client
                            // together with the response headers.
                            rtspClient.onDescribeResponse(new ScribeChannel(responseHeaders, SdpParser.parse((String) baseResponse.body), 28, false));
                            return;
                        case 4:
                            // Method 4: the Public header is parsed into the list of methods the
                            // server accepts.
                            rtspClient.onOptionsResponse(new PublicMethodsAction(RtspUtils.parsePublicMethods(responseHeaders.get("Public"))));
                            return;
                        case 5:
                            rtspClient.onPauseResponse();
                            return;
                        case 6: {
                            // Method 6: a missing Range header falls back to
                            // PlaybackRange.DEFAULT.
                            String range = responseHeaders.get("Range");
                            PlaybackRange info = range == null ? PlaybackRange.DEFAULT : PlaybackRange.parse(range);
                            ContentSource rtpInfos;
                            // A malformed or missing RTP-Info header does not fail the PLAY
                            // response; it becomes an empty list.
                            try {
                                String rtpInfo = responseHeaders.get("RTP-Info");
                                rtpInfos = rtpInfo == null ? ContentList.empty() : RtpInfoParser.parse(SessionData.currentUri(sessionData), rtpInfo);
                            } catch (DataSourceException unused) {
                                rtpInfos = ContentList.empty();
                            }
                            rtspClient.onPlayResponse(new PlayInfo(info, rtpInfos));
                            return;
                        }
                        case 10: {
                            String sessionHeader = responseHeaders.get("Session");
                            String transportHeader = responseHeaders.get("Transport");
                            // Method 10 needs both headers, but only the Session header is parsed
                            // and passed on to the client.
                            if (sessionHeader == null || transportHeader == null) {
                                throw DataSourceException.malformed("Missing mandatory session or transport header", null);
                            }
                            SessionHeader parsedSession = RtspUtils.parseSessionHeader(sessionHeader);
                            rtspClient.onSetupResponse(new SessionInfo(parsedSession));
                            return;
                        }
                        default:
                            throw new IllegalStateException();
                    }
                } catch (DataSourceException e) {
                    error = e;
                } catch (IllegalArgumentException e2) {
                    error = e2;
                }
                SessionData.reportError(sessionData, new ManifestParseError(error));
            }
        } else {
            // For a request, the version is validated and the URI parsed so that a malformed
            // request line throws. The reply below does not depend on the method, URI or body.
            Matcher requestLineMatcher = RtspUtils.REQUEST_LINE_PATTERN.matcher((CharSequence) lines.get(0));
            Assertions.checkArgument(requestLineMatcher.matches());
            String group = requestLineMatcher.group(1);
            group.getClass();
            RtspUtils.validateVersion(group);
            String uriText = requestLineMatcher.group(2);
            uriText.getClass();
            Uri.parse(uriText);
            int headerEnd = lines.indexOf("");
            Assertions.checkArgument(headerEnd > 0);
            List headerLines = lines.subList(1, headerEnd);
            HeaderBuilder headerBuilder = new HeaderBuilder(3);
            headerBuilder.addAll(headerLines);
            RtspHeaders requestHeaders = headerBuilder.build();
            ValueJoiner joiner = new ValueJoiner(RtspUtils.VALUE_SEPARATOR, 0);
            joiner.join(lines.subList(headerEnd + 1, lines.size()));

            // A request without CSeq throws NullPointerException here, and a non-numeric value
            // throws NumberFormatException.
            String cSeq = requestHeaders.get("CSeq");
            cSeq.getClass();
            int sequenceNumber = Integer.parseInt(cSeq);
            // requestTracker is an RtspResponse used as a holder: its body is the SessionData that
            // owns the send channel, and its status tracks one past the highest CSeq handled.
            RtspResponse requestTracker = sessionData.requestTracker;
            SessionData trackerSession = (SessionData) requestTracker.body;
            // The reply is always 405, with headers built from the tracker session's user agent,
            // this request's CSeq and the session id.
            RtspResponse baseResponse = new RtspResponse(405, new HeaderBuilder(trackerSession.userAgent, sequenceNumber, trackerSession.sessionId).build(), "");
            RtspHeaders responseHeaders = (RtspHeaders) baseResponse.headers;
            Assertions.checkArgument(responseHeaders.get("CSeq") != null);
            ContentSourceBuilder replyLines = new ContentSourceBuilder();

            int status = baseResponse.status;
            String reason;
            // Maps the status to its reason phrase. A status not listed throws
            // IllegalArgumentException; only 405 reaches this switch.
            switch (status) {
                case 200:
                    reason = "OK";
                    break;
                case 301:
                    reason = "Move Permanently";
                    break;
                case 302:
                    reason = "Move Temporarily";
                    break;
                case 400:
                    reason = "Bad Request";
                    break;
                case 401:
                    reason = "Unauthorized";
                    break;
                case 404:
                    reason = "Not Found";
                    break;
                case 405:
                    reason = "Method Not Allowed";
                    break;
                case 454:
                    reason = "Session Not Found";
                    break;
                case 455:
                    reason = "Method Not Valid In This State";
                    break;
                case 456:
                    reason = "Header Field Not Valid";
                    break;
                case 457:
                    reason = "Invalid Range";
                    break;
                case 461:
                    reason = "Unsupported Transport";
                    break;
                case 500:
                    reason = "Internal Server Error";
                    break;
                case 505:
                    reason = "RTSP Version Not Supported";
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            // Builds the wire form: the status line, one "name: value" line for each header value,
            // an empty line and then the body. For CSeq 7 the reply starts "RTSP/1.0 405 Method
            // Not Allowed", and its headers include "CSeq: 7".
            replyLines.add(ProfileParser.format("%s %s %s", "RTSP/1.0", status, reason));
            ContentMap headerMap = responseHeaders.asMap();
            Iterator iterator = headerMap.keyNames().iterate();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                ContentList headerValues = headerMap.valuesOf(name);
                // Here method is only the index into the header's values; a header with several
                // values produces one line for each.
                for (int method = 0; method < headerValues.size(); method++) {
                    replyLines.add(ProfileParser.format("%s: %s", name, headerValues.get(method)));
                }
            }
            replyLines.add("");
            replyLines.add((String) baseResponse.body);
            ContentSource reply = replyLines.build();

            trackerSession.messageChannel.send(reply);
            // Raises the tracker to one past this CSeq and never lowers it: after CSeq 7 it is at
            // least 8, even if an older request arrives later.
            requestTracker.status = Math.max(requestTracker.status, sequenceNumber + 1);
        }
    }

    /**
     * Each case returns once its work is done, so no case falls into the next; exceptions not
     * caught inside a case leave run() on the calling thread.
     */
    @Override
    public void run() {
        switch (this.taskKind) {

            case 0: {
                // Kind 0: hands the string payload to the plugin channel.
                PluginChannel pluginChannel = (PluginChannel) this.target;
                String message = (String) this.payload;
                pluginChannel.handle(message);
                return;
            }

            case 1: {
                // Kind 1: target must be a Context and payload a MultiRoleHolder, and each is
                // checked for null with a parameter name decoded at run time.
                String parameterName = StringCodec.decode(StringCodec.fromHex("9F17F5FCAFC6C190"));
                Context context = (Context) this.target;
                KotlinHelper.checkParameter(context, parameterName);

                parameterName = StringCodec.decode(StringCodec.fromHex("CF1CF3E1FF93"));
                MultiRoleHolder holder = ((MultiRoleHolder) this.payload);
                KotlinHelper.checkParameter(holder, parameterName);
                // The executor is read before the try block, so the finally below shuts it down on
                // every path, including the successful return.
                ExecutorService pool = holder.executor;

                try {
                    try {
                        AppLogger logger = InstallId.forContext(context);
                        IdsReceiver receiver = new IdsReceiver(holder, 0);
                        // The identifier lookup runs as a kind 5 task on the logger's own
                        // executor, with an IdsReceiver wrapping the holder; the logger is
                        // attached to the holder right after the task is submitted.
                        MessageTask idTask = new MessageTask(5, receiver, logger);
                        ((ExecutorService) logger.executor).execute(idTask);
                        holder.attach(logger);
                        return;
                    } catch (Exception e) {
                        // A failure falls out of the inner try and continues to the latch release
                        // below, so threads waiting on the holder are not left blocked.
                        StringCodec.decode(StringCodec.fromHex("FF11ECFBB8C6F0809B58A27AA77EF0CC79"));
                        StringCodec.decode(StringCodec.fromHex("EE1AFBF0B7C699909116B176B537F3D7644FBB174EDB9BDDCBB95C418E32F6D1DA1AF9F7F5"));
                    }
                    // release everything still waiting on the latch
                    CountDownLatch latch = holder.latch;
                    // The loop calls countDown count + 1 times: a count of 2 gives three calls.
                    // Calls made once the latch is at zero have no effect, and getCount is never
                    // negative, so the check always passes.
                    long count = latch.getCount();
                    long released = 0L;
                    if (0L <= count) {
                        while (true) {
                            latch.countDown();
                            if (released == count) {
                                break;
                            }
                            released = released + 1L;
                        }
                    }
                } finally {
                    // Runs on success and failure alike, so the holder's executor takes no new
                    // tasks after this job.
                    pool.shutdown();
                }
                return;
            }
            case 2: {
                // Kind 2: runs one check for the payload URL and publishes a result that records
                // how long the check took.
                ScheduledCheck checker = (ScheduledCheck) this.target;
                String url = (String) this.payload;
                // The checker's lock is held across the check and the publish, so other
                // synchronized uses of the checker cannot interleave between them.
                synchronized (checker) {
                    // nanoTime divided by 1,000,000 gives milliseconds; 5,000,000 ns becomes 5, so
                    // checkedAt is the elapsed time of runCheck in whole milliseconds.
                    long startTime = System.nanoTime() / 1000000;
                    checker.runCheck(StringCodec.decode(StringCodec.fromHex("DE0CFFF1AED7D08B9065A272B572")), url);
                    CheckResult remoteCheck = new CheckResult(false, true, true);
                    remoteCheck.checkedAt = (System.nanoTime() / 1000000) - startTime;
                    checker.publish(remoteCheck);
                }
                return;
            }
            case 3: {
                EngineInitializer engineInitializer = (EngineInitializer) this.target;
                // Kind 3: passes the payload Context to each non-null check whose isEnabled()
                // returns false, and skips null and enabled entries.
                for (Task plugin : (ArrayList<Task>) engineInitializer.dispatcher.allChecks()) {
                    if (plugin != null && !plugin.isEnabled()) {
                        plugin.apply((Context) this.payload);
                    }
                }
                DartExecutor dartExecutor = engineInitializer.engine;

                DependencyProvider provider = (DependencyProvider) dartExecutor.jni;
                MultiRoleHolder holder = (MultiRoleHolder) provider.mapHolder;
                ((DartExecutor) dartExecutor.cachedAutoInit).getClass();
                NativeLibraryHandle state = (NativeLibraryHandle) dartExecutor.assetManager;
                boolean scoped = dartExecutor.isRunning;
                // Gathers the provider, native library handle, holder and running flag into a
                // ThreatInfo and adds it to the reporter's queue.
                ThreatInfo registration = new ThreatInfo(provider, state, holder, scoped);
                ((ThreatReporter) dartExecutor.delegate).queue.add(registration);
                return;
            }
            case 4: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.target;
                Object result = this.payload;
                // Kind 4: completes the channel call with payload as its success value.
                dispatcher.channel.success(result);
                return;
            }
            case 5: {
                IdsReceiver receiver = (IdsReceiver) this.target;
                AppLogger logger = (AppLogger) this.payload;
                // The version is fixed at 3, so which branch runs depends only on how
                // compareVersion ranks 3 against 1 and 2.
                int maxVersion = 3;
                ConfigParsers.throwIfParameterNull("$version", maxVersion);
                Scheduler scheduler = (Scheduler) logger.scheduler;
                int compareResult = VersionUtils.compareVersion(maxVersion, 2);
                ValueSource androidIdSource = scheduler.secondarySource;
                ValueSource firebaseIdSaltSource = scheduler.fallbackSource;
                ValueSource instanceIdSource = scheduler.primarySource;
                InstallId selectedId = null;
                // In the first branch, the primary id is used if its value is non-empty, and
                // otherwise the fallback entry is used.
                if (compareResult <= 0 && VersionUtils.compareVersion(maxVersion, 1) >= 0) {
                    PrimaryEntry primaryInstallId = (PrimaryEntry) instanceIdSource.get();
                    if (primaryInstallId.value.length() > 0) {
                        selectedId = primaryInstallId;
                    }
                    if (selectedId == null) {
                        selectedId = (FallbackEntry) firebaseIdSaltSource.get();
                    }
                } else {
                    // In the second branch, the order is primary, then secondary, then fallback,
                    // and an empty value counts as absent. The fallback is taken without a length
                    // check.
                    PrimaryEntry primaryInstallId = (PrimaryEntry) instanceIdSource.get();
                    if (primaryInstallId.value.length() <= 0) {
                        primaryInstallId = null;
                    }
                    if (primaryInstallId != null) {
                        selectedId = primaryInstallId;
                    } else {
                        SecondaryEntry secondaryInstallId = (SecondaryEntry) androidIdSource.get();
                        if (secondaryInstallId.value.length() > 0) {
                            selectedId = secondaryInstallId;
                        }
                        if (selectedId == null) {
                            selectedId = (FallbackEntry) firebaseIdSaltSource.get();
                        }
                    }
                }
                // The record holds the chosen entry's string, followed by the raw primary,
                // fallback and secondary values, each read again from its source.
                String firebaseInstallIdEntry = selectedId.stringValue();
                String androidIdEntry = ((PrimaryEntry) instanceIdSource.get()).value;
                String firebaseIdSaltEntry = ((FallbackEntry) firebaseIdSaltSource.get()).value;
                String secondaryIdEntry = ((SecondaryEntry) androidIdSource.get()).value;
                TrackRecord trackRecord = new TrackRecord(firebaseInstallIdEntry, androidIdEntry, firebaseIdSaltEntry, secondaryIdEntry);
                receiver.invoke(trackRecord);
                return;
            }
            case 6: {
                ValueHolder holder = (ValueHolder) this.target;
                Provider provider = Provider.instance;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // Kind 6: the provider's value is stored before the countdown, so a thread
                // returning from await on this latch sees it set.
                holder.value = provider.invoke();
                countDownLatch.countDown();
                return;
            }
            case 7: {
                // Kind 7: reads the supplier's current int and passes it to the callback on this
                // thread.
                int value = ((ValueSupplier) this.target).current();
                ((IntCallback) this.payload).onValue(value);
                return;
            }
            case 8: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                StateUpdate updateEntry = (StateUpdate) this.payload;
                // Subtracts this update's delta from the outstanding count, and the playback info
                // is applied only when the count reaches 0. With 2 pending and a delta of 1
                // nothing is applied yet, although a reset position is still recorded first.
                int pendingOps = dispatcher.pendingOps -= updateEntry.delta;
                if (updateEntry.resetPosition) {
                    dispatcher.pendingPosition = updateEntry.position;
                    dispatcher.hasPendingPosition = true;
                }
                if (pendingOps == 0) {
                    PlaybackInfo newInfo = (PlaybackInfo) updateEntry.playbackInfo;
                    TimelineBase timeline = newInfo.timeline;
                    // When the timeline changes from non-empty to empty, the pending index is
                    // cleared to -1 and the pending position to 0.
                    if (!dispatcher.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        dispatcher.pendingIndex = -1;
                        dispatcher.pendingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((Timeline) timeline).windows);
                        // Each window is assigned to the source item at the same index, so the
                        // window count must equal the item count.
                        Assertions.checkState(timelines.size() == dispatcher.mediaSourceItems.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((SourceItem) dispatcher.mediaSourceItems.get(i)).timeline = (TimelineBase) timelines.get(i);
                        }
                    }
                    boolean hasPendingPosition = dispatcher.hasPendingPosition;
                    boolean isNewMediaItem = true;
                    // Stays at -9223372036854775807 (Long.MIN_VALUE + 1) unless a new media item
                    // sets a position.
                    long pendingPosition = -9223372036854775807L;
                    if (hasPendingPosition) {
                        // The same period with positionUs equal to the previous info's loadingFlag
                        // is treated as not being a new media item.
                        if (newInfo.periodId.equals(dispatcher.playbackInfo.periodId)
                                && newInfo.positionUs == dispatcher.playbackInfo.loadingFlag) {
                            isNewMediaItem = false;
                        }
                        if (isNewMediaItem) {
                            // For a non-ad period in a non-empty timeline, the period's offset is
                            // added: positionUs 1,000 with offsetUs 200 gives 1,200. Otherwise
                            // positionUs is used unchanged.
                            if (!timeline.isEmpty() && !newInfo.periodId.isAd()) {
                                AudioTrack periodId = newInfo.periodId;
                                long positionUs = newInfo.positionUs;
                                Object uid = periodId.uid;
                                ConfigOptions period = dispatcher.period;
                                timeline.fillPeriod(uid, period);
                                pendingPosition = positionUs + period.offsetUs;
                            } else {
                                pendingPosition = newInfo.positionUs;
                            }
                        }
                    } else {
                        isNewMediaItem = false;
                    }
                    // Cleared before the update, so the next batch starts with no pending position
                    // unless one of its updates sets it.
                    dispatcher.hasPendingPosition = false;
                    dispatcher.updatePlaybackInfo(newInfo, 1, isNewMediaItem, dispatcher.pendingPosition, pendingPosition, -1);
                }
                return;
            }
            case 9: {
                PendingMessage pendingMessage = (PendingMessage) this.payload;
                ((ExoPlayerInternal) this.target).getClass();
                try {
                    // empty block only synchronizes with other holders of the message's lock
                    synchronized (pendingMessage) {
                    }
                    try {
                        // Kind 9: delivers the message to its handler on this thread.
                        pendingMessage.handler.handleMessage(pendingMessage.messageType, pendingMessage.messageData);
                    } finally {
                        // In a finally block, so the message is marked processed even when the
                        // handler throws.
                        pendingMessage.markProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    // An ExoPlaybackException from the handler is logged and rethrown as a
                    // RuntimeException on this thread.
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                return;
            }
            case 10: {
                ProvideSignalTask task = (ProvideSignalTask) this.target;
                ValueCallback callback = (ValueCallback) this.payload;
                // provide() may run only once. The listener is taken and cleared under the task's
                // lock, and is then handed the value; with no listener set this throws
                // NullPointerException.
                if (task.value != ProvideSignalTask.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ResultHandler listener;
                synchronized (task) {
                    listener = task.listener;
                    task.listener = null;
                    task.value = callback;
                }
                // The listener is called after leaving the synchronized block, so its code does
                // not run while the task's lock is held.
                listener.handle(callback);
                return;
            }
            case 11: {
                ListenerHolder holder = (ListenerHolder) this.target;
                ValueCallback task = (ValueCallback) this.payload;
                // Kind 11: under the holder's lock, the callback is queued in pending while value
                // is null; once value exists, the callback's get() result is added to value
                // directly.
                synchronized (holder) {
                    if (holder.value == null) {
                        holder.pending.add(task);
                    } else {
                        holder.value.add(task.get());
                    }
                }
                return;
            }
            case 12: {
                updatePlayerState();
                return;
            }
            case 13: {
                TrackReleaseCallback callback = (TrackReleaseCallback) this.payload;
                PlayerSource source = (PlayerSource) ((ReleaseListener) this.target).source;
                PlayerHolder innerHolder = source.innerHolder;
                Handler handler = innerHolder.handler;
                // Kind 13: the release is posted to the inner holder's handler thread. With no
                // handler, nothing is posted and the callback is not called here.
                if (handler != null) {
                    ReleaseRunnable releaseRunnable = new ReleaseRunnable(innerHolder, callback, 2);
                    handler.post(releaseRunnable);
                }
                return;
            }
            case 14: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Kind 14: passing false tells the job scheduler that the job is finished and
                // should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 15: {
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Kind 15: the priority and the optional StrictMode policy are set on the current
                // thread before the wrapped runnable runs, and they are not restored afterwards.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy strictMode = threadConfig.threadPolicy;
                if (strictMode != null) {
                    StrictMode.setThreadPolicy(strictMode);
                }
                runnable.run();
                return;
            }
            case 16: {
                Callable task = (Callable) this.target;
                MessageHandler handler = (MessageHandler) this.payload;
                try {
                    Object result = task.call();
                    FutureState futureStateHandle = (FutureState) handler.delegate;
                    futureStateHandle.getClass();
                    // Kind 16: a null result is replaced by NULL_VALUE, because the
                    // compare-and-set below expects null to mean no value yet. Only the call that
                    // wins the swap from null runs the completion steps.
                    if (result == null) {
                        result = FutureStateHandle.NULL_VALUE;
                    }
                    if (FutureStateHandle.helper.casValue(futureStateHandle, null, result)) {
                        FutureStateHandle.complete(futureStateHandle);
                    }
                } catch (Exception e) {
                    // Any exception from call() or from completing the state fails the handler
                    // with that exception.
                    handler.setException(e);
                }
                return;
            }
            case 17: {
                MediaStream dashMediaSource = (MediaStream) this.target;
                MessageHandler streamHandler = dashMediaSource.handler;
                ScheduledEventTagWriter scheduledEventTagWriter = (ScheduledEventTagWriter) this.payload;
                // Kind 17: releases the loader found at the writer's index in the chunk owner's
                // loaders.
                UriLoader uriLoadable = (UriLoader) ((ChunkHolder) streamHandler.delegate).owner.loaders.get(scheduledEventTagWriter.index);
                uriLoadable.release(true);
                return;
            }
            case 18: {
                UriLoader manifestLoader = (UriLoader) this.target;
                // Kind 18: resumed is cleared before loading the payload URI again.
                manifestLoader.resumed = false;
                manifestLoader.load((Uri) this.payload);
                return;
            }
            case 19: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                initializer.getClass();
                DelayedRunnable delayedRunnable;
                Handler handler;

                // API 28 and above gets an asynchronous main-looper handler, and older versions a
                // plain main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // run after 5 seconds plus a random extra delay of up to one second
                int nextInt = new Random().nextInt(1000) + 5000;
                delayedRunnable = new DelayedRunnable((Context) this.payload, 0);

                // The delay ranges from 5000 to 5999 ms, and the runnable then runs on the main
                // thread with the payload Context.
                handler.postDelayed(delayedRunnable, nextInt);
                return;
            }
            case 20: {
                String appName = (String) this.payload;
                TaskSource task = (TaskSource) this.target;
                try {
                    FirebaseAppHandle app = FirebaseAppHandle.forName(appName);
                    try {
                        // An IllegalStateException from initialize() is ignored and still counts
                        // as success. Other failures, including any from forName, complete the
                        // task with setException.
                        app.initialize();
                    } catch (IllegalStateException unused) {
                    }
                    task.setResult(null);
                } catch (Exception exception) {
                    task.setException(exception);
                }
                return;
            }
            case 21: {
                Intent intent = (Intent) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // Kind 21: hands the intent and latch on to the background messaging service.
                FlutterFirebaseMessagingBackgroundService.i.m(intent, countDownLatch);
                return;
            }
            case 22: {
                handleRtspResponse();
                return;
            }

            case 23: {
                RtspOutput out = (RtspOutput) this.target;
                byte[] message = (byte[]) this.payload;
                out.getClass();
                try {
                    // A failed write does not leave run(); while the connection is open, the
                    // client's session is told.
                    out.outputStream.write(message);
                } catch (Exception writeError) {
                    if (!out.connection.closed) {
                        ScribeChannel channel = out.connection.channel;
                        // channel.owner is the SessionData that receives the write error.
                        SessionData.reportError((SessionData) channel.owner, writeError);
                    }
                }
                return;
            }
            case 24: {
                TaskListener listener = (TaskListener) this.target;
                Object event = this.payload;
                // Kind 24: passes the payload to the listener's accept.
                listener.accept(event);
                return;
            }
            case 25: {
                PlaybackSink sink = (PlaybackSink) this.target;
                PlaybackEvent event = (PlaybackEvent) this.payload;
                // Kind 25: delivers the playback event to the sink.
                sink.onEvent(event);
                return;
            }
            case 26: {
                IntentHandler handler = (IntentHandler) this.target;
                Intent intent = (Intent) this.payload;
                // Kind 26: passes the intent to the handler.
                handler.handleIntent(intent);
                return;
            }
            case 27: {
                TaskSource taskSource = (TaskSource) this.payload;
                TokenSupplier tokenSupplier = (TokenSupplier) this.target;

                try {
                    // Kind 27: the token, or any exception while getting it, completes the
                    // TaskSource.
                    Object token = tokenSupplier.getToken();
                    taskSource.setResult(token);
                } catch (Exception exception) {
                    taskSource.setException(exception);
                }
                return;
            }
            case 28: {
                TypefaceCallback typefaceCallback = (TypefaceCallback) this.target;
                Typeface typeface = (Typeface) this.payload;
                // Kind 28: hands the loaded Typeface to the callback.
                typefaceCallback.onTypeface(typeface);
                return;
            }
            default: {
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                playerHolder.getClass();
                Dispatcher internalPlayer = playerHolder.listener.player;

                // The default branch stores the payload as the player's shuffle order before
                // sending event 25 with a PlaylistUpdate, so listeners already see the new order
                // when notified.
                ShuffleOrder shuffleOrder = internalPlayer.shuffleOrder = (ShuffleOrder) this.payload;
                PlaylistUpdate update = new PlaylistUpdate(shuffleOrder);
                internalPlayer.listeners.sendEvent(25, update);
            }
        }
    }
}
