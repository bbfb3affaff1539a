package app.buffer;

import java.nio.ByteBuffer;

/**
 * Buffer of a fixed size that a producer fills and a consumer reads.
 */
public abstract class BaseBuffer {
    public final ByteBuffer data;

    public BaseBuffer(int size) {
        this.data = ByteBuffer.allocate(size);
    }
}
