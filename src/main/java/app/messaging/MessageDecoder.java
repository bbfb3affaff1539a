package app.messaging;

import java.nio.ByteBuffer;

/** Decodes a message in the standard message format. */
public final class MessageDecoder {

    private MessageDecoder() {
    }

    public static Object decode(ByteBuffer message) {
        return StandardCodec.instance.decodeMessage(message);
    }
}
