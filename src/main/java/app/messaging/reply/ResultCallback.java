package app.messaging.reply;

import messenger.BinaryReply;

/** Receives the reply to an incoming message. */
public interface ResultCallback extends BinaryReply {
}
