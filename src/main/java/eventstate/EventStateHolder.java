package eventstate;

import receivers.ReceiverState;

/** A state that listeners update: a value, an offset and a receiver state. */
public final class EventStateHolder {
    public Object value;
    public int x;
    public int y;
    public ReceiverState receiverState;
}
