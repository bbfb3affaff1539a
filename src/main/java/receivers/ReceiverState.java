package receivers;

/** A receiver's state. */
public final class ReceiverState {
}
