package app.work;

import app.dispatch.ResultDispatcher;

/** Tells a dispatcher's channel that the method is not implemented once the handler runs it. */
public final class ResultTask implements Runnable {
    public final ResultDispatcher dispatcher;

    public ResultTask(ResultDispatcher dispatcher, int role) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.channel.notImplemented();
    }
}
