package messenger;

import app.media.util.MultiTypeFactory;

import java.nio.ByteBuffer;

/** Sends binary messages to the Dart side and hands the ones that come back to their channel's handler. */
public interface BinaryMessenger {

    void sendBinaryMessage(String channel, ByteBuffer message, BinaryReply reply);

    void setMessageHandler(String channel, BinaryMessageHandler handler, MultiTypeFactory taskQueue);

    void dispatchMessage(String channel, ByteBuffer message);

    MultiTypeFactory getMessenger(TaskQueueOptions options);

    void setChannelHandler(String channel, BinaryMessageHandler handler);
}
