package messenger;

import java.nio.ByteBuffer;

/** Handles the binary messages of one channel. */
public interface BinaryMessageHandler {

    void onMessage(ByteBuffer message, BinaryReply reply);
}
