/*
 * Holds the newest heartbeat time, check description and published result in volatile fields, so a
 * write on one thread is seen by reads on others. Each setter overwrites its field and keeps no
 * history. startTime begins at construction time.
 */
package app.integrity;

import android.util.Log;

import app.network.BroadcastSender;
import app.network.DartExecutor;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * The heartbeat: each beat records when it ran, and TaskDispatcher's default role checks the
 * beat's timing; remote checks publish their result here.
 */
public final class ScheduledCheck {
    public final DartExecutor engine;
    public final BroadcastSender broadcaster;
    public ScheduledExecutorService executor;
    public ScheduledFuture scheduledTask;
    public volatile long startTime = System.currentTimeMillis();
    public volatile CheckResult lastResult;
    public volatile String lastCheck;

    public ScheduledCheck(DartExecutor engine, BroadcastSender broadcaster) {
        this.engine = engine;
        this.broadcaster = broadcaster;
    }

    public void beat() {
        startTime = System.currentTimeMillis();
    }

    public void runCheck(String name, String url) {
        // The name and url are joined by a single space; runCheck("dns", "x") stores "dns x".
        lastCheck = name + " " + url;
    }

    public void publish(CheckResult result) {
        lastResult = result;
    }

    public void log(String key, String message) {
        // key becomes the Android log tag, and the message is logged at warning level.
        Log.w(key, message);
    }
}
