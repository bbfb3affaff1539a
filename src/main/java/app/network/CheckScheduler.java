package app.network;

import android.content.Context;

import app.integrity.ScheduledCheck;

import concurrency.ExecutorProvider;

/** Starts the heartbeat for the app's lifetime and ties it to the run state's scheduler. */
public final class CheckScheduler {
    public final ScheduledCheck heartbeat;
    public final ExecutorProvider runState;
    public final Scheduler scheduler = new Scheduler();
    public Context context;

    public CheckScheduler(Context context, ScheduledCheck heartbeat, ExecutorProvider runState) {
        this.heartbeat = heartbeat;
        this.runState = runState;
    }

    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Keeps the schedulers that are attached. */
    public static final class Scheduler {
        public CheckScheduler attached;

        public void attach(CheckScheduler scheduler) {
            this.attached = scheduler;
        }
    }
}
