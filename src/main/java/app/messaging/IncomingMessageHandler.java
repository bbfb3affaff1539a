package app.messaging;

import app.messaging.reply.ResultCallback;

import java.nio.ByteBuffer;

/** Handles a message of a basic message channel. */
public interface IncomingMessageHandler {

    void onMessage(ByteBuffer message, ResultCallback reply);
}
