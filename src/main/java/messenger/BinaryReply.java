package messenger;

import java.nio.ByteBuffer;

/** Receives the reply to a binary message; null means no answer. */
public interface BinaryReply {

    void reply(ByteBuffer reply);
}
