package app.crypto.holder;

import app.media.util.MultiTypeFactory;
import app.messaging.StandardCodec;

import messenger.BinaryMessenger;

/** A channel of whole messages in a codec; its handler's return value is the reply. */
public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardCodec codec;
    public final MultiTypeFactory taskQueue;

    public BasicMessageChannel(BinaryMessenger messenger, String name, StandardCodec codec, MultiTypeFactory taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /** Registers the handler for this channel's messages; null clears it. */
    public void setMessageHandler(Handler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null, taskQueue);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) ->
                reply.reply(codec.encodeMessage(handler.onMessage(codec.decodeMessage(message)))), taskQueue);
    }

    /** Answers one message of the channel. */
    public interface Handler {

        Object onMessage(Object message);
    }
}
