/*
 * Adds a mutable timestamp field to BaseBuffer, which is sized by the constructor's argument.
 */
package app.timed;

import app.buffer.BaseBuffer;

public final class TimedBuffer extends BaseBuffer {
    public long timestamp;

    public TimedBuffer(int size) {
        super(size);
    }
}
