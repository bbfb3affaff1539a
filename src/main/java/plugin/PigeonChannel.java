package plugin;

import java.util.ArrayList;

import support.ReplyCallback;

/** A pigeon call's reply: the results list that is sent back, or the error. */
public final class PigeonChannel {
    public final int mode;
    public final ArrayList results = new ArrayList();
    public final ReplyCallback reply;

    public PigeonChannel(int mode, ReplyCallback reply) {
        this.mode = mode;
        this.reply = reply;
    }

    public void sendError(Exception error) {
        ArrayList<Object> wrapped = new ArrayList<>();
        wrapped.add(error.getClass().getSimpleName());
        wrapped.add(error.toString());
        wrapped.add(null);
        reply.onReply(wrapped);
    }
}
