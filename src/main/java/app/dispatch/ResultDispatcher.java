/*
 * Implements ResultSink by posting each callback as a task on a Handler bound to the main looper,
 * so the channel is reached on the main thread rather than on the caller's thread. The kind chosen
 * at construction decides which task type success and notImplemented post. Error posts the same
 * kind-0 DispatchTask for every kind.
 */
package app.dispatch;

import app.plugin.PluginChannel;

import app.messaging.ResultSink;

import app.work.DelayedTask;
import app.work.ResultTask;

import app.tasks2.MessageTask;


import app.integrity.DispatchRunnable;

import android.os.Handler;
import android.os.Looper;

public final class ResultDispatcher implements ResultSink {
    public final Handler handler;
    public final PluginChannel channel;
    // Selects which behaviour the result callbacks use.
    public final int kind;

    /**
     * Both branches set the same handler and channel; kind only matters later, in the callbacks.
     */
    public ResultDispatcher(PluginChannel ref, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.channel = ref;
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                this.channel = ref;
                return;
        }
    }

    @Override
    public void error(String code, String msg, Object details) {
        switch (this.kind) {
            case 0:
                // DispatchTask kind 0 later calls channel.error with code, msg and details in that
                // order.
                this.handler.post(new DispatchTask(this, code, msg, details, 0));
                return;
            default:
                this.handler.post(new DispatchTask(this, code, msg, details, 0));
                return;
        }
    }

    @Override
    public void success(Object msg) {
        switch (this.kind) {
            case 0:
                this.handler.post(new MessageTask(4, this, msg));
                return;
            default:
                this.handler.post(new DelayedTask(this, msg, 3, false));
                return;
        }
    }

    @Override
    public void notImplemented() {
        switch (this.kind) {
            case 0:
                handler.post(new DispatchRunnable(this.channel, 3));
                return;
            default:
                this.handler.post(new ResultTask(this, 2));
                return;
        }
    }
}
