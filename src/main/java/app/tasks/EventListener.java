package app.tasks;

import app.videoplayer.ResultHolder;

/** Hands a computed result to its holder's receiver, on the thread that runs it. */
public final class EventListener implements Runnable {
    public final int kind;
    public final ResultHolder holder;
    public final Object result;

    public EventListener(int kind, ResultHolder holder, Object result) {
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        holder.delegate.accept(result);
    }
}
