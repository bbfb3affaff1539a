/*
 * Runs one of three task bodies chosen by the kind field, reading the generic target and three
 * argument slots according to that kind. Kind 0 forwards an error code, message and details to the
 * channel of a ResultDispatcher, and is what ResultDispatcher.error posts to the main thread. Kind
 * 1 flushes and releases an AudioTrack, posts a release notice to a listener's handler, and
 * decrements a shared count that shuts down SharedExecutor's release executor when it reaches
 * zero. Every other kind validates options, initializes a named FirebaseAppHandle and completes a
 * TaskSource with the resulting AppInfo or an exception.
 */
package app.dispatch;

import app.plugin.PluginChannel;

import app.codec.StringDecoder;

import app.audio.SharedExecutor;
import audio.TrackReleaseCallback;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import app.tasks2.MessageTask;
import app.tasks2.ReleaseListener;
import app.tasks2.TaskRunner;

import app.firebase.AppInfo;
import app.firebase.FirebaseCorePlugin;
import app.firebase.OptionsMessage;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import app.util.ArgumentChecks;


import app.core.AppOptions;
import appcore.FirebaseAppHandle;

import app.tasks.TaskSource;

public final class DispatchTask implements Runnable {
    // Selects which task body run() executes.
    public final int kind;

    /**
     * Meaning depends on kind: a ResultDispatcher for 0, an AudioTrack for 1, and a
     * FirebaseCorePlugin for any other kind.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds the app-initialization task; kind is fixed at 2, so run() takes the default branch.
     */
    public DispatchTask(FirebaseCorePlugin plugin, OptionsMessage options, String name, TaskSource taskSource) {
        this.kind = 2;
        this.target = plugin;
        this.arg1 = options;
        this.arg2 = name;
        this.arg3 = taskSource;
    }

    @Override
    public void run() {
        AudioTrack track;
        int open;
        switch (this.kind) {
            case 0: {
                PluginChannel channel = ((ResultDispatcher) this.target).channel;
                String message = (String) this.arg1;
                Object details = this.arg3;
                channel.error((String) this.arg2, message, details);
                return;
            }
            case 1: {
                track = (AudioTrack) this.target;
                ReleaseListener listener = (ReleaseListener) this.arg2;
                Handler handler = (Handler) this.arg1;
                TrackReleaseCallback releaseCallback = (TrackReleaseCallback) this.arg3;
                try {
                    track.flush();
                    track.release();
                    return;
                } finally {
                    // Runs even when flush or release throws; the notice is skipped if there is no
                    // listener or the handler's looper thread has already ended.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new MessageTask(13, listener, releaseCallback));
                    }
                    Object lock = SharedExecutor.releaseLock;
                    // The count is read and written only under releaseLock, so concurrent releases
                    // cannot both see the same value; for example, with 2 pending this call leaves
                    // 1 and keeps the executor, and with 1 pending it reaches 0, shuts the
                    // executor down and clears it.
                    synchronized (lock) {
                        open = SharedExecutor.pendingReleaseCount - 1;
                        SharedExecutor.pendingReleaseCount = open;
                        if (open == 0) {
                            SharedExecutor.releaseExecutor.shutdown();
                            SharedExecutor.releaseExecutor = null;
                        }
                    }
                }
            }
            default: {
                OptionsMessage options = (OptionsMessage) this.arg1;
                TaskSource source = (TaskSource) this.arg3;
                FirebaseCorePlugin plugin = (FirebaseCorePlugin) this.target;
                AppOptions appOptions;
                String authDomain;
                try {
                    String apiKey = options.apiKey;
                    ArgumentChecks.checkNotEmpty(apiKey, "ApiKey must be set.");
                    String appId = options.appId;
                    ArgumentChecks.checkNotEmpty(appId, "ApplicationId must be set.");
                    appOptions = new AppOptions(appId, apiKey, options.databaseUrl, options.trackingId, options.messagingSenderId, options.storageBucket, options.projectId);
                    // Looper.prepare throws if this thread already has a Looper, so that case is
                    // ignored and the existing one is kept.
                    try {
                        Looper.prepare();
                    } catch (Exception e) {
                        // ignore
                    }
                    authDomain = options.authDomain;
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                String appName = (String) this.arg2;
                try {
                    // The auth domain is stored by app name before the app is initialized, and it
                    // stays stored even if initialization then fails.
                    if (authDomain != null) {
                        FirebaseCorePlugin.valuesByAppName.put(appName, authDomain);
                    }
                    FirebaseAppHandle app = FirebaseAppHandle.initialize(appOptions, plugin.context, appName);
                    TaskSource appTask = new TaskSource();
                    // A TaskRunner of kind 5 on the cached pool completes appTask; the value
                    // StringDecoder.await returns for that task becomes the AppInfo result of
                    // source.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunner(plugin, app, appTask, 5));
                    source.setResult((AppInfo) StringDecoder.await(appTask.task));
                    return;
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
            }
        }
    }

    /**
     * Note the parameter order: arg2 comes before arg1, matching how ResultDispatcher.error passes
     * the code and then the message.
     */
    public DispatchTask(Object target, Object arg2, Object arg1, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }
}
