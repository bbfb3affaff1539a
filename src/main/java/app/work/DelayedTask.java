package app.work;

import app.dispatch.ResultDispatcher;

/** Answers a dispatcher's channel with a success value once the handler runs it. */
public final class DelayedTask implements Runnable {
    public final ResultDispatcher dispatcher;
    public final Object value;

    public DelayedTask(ResultDispatcher dispatcher, Object value, int role, boolean delayed) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        dispatcher.channel.success(value);
    }
}
