package receivers;

/** A receiver's filter. */
public final class ReceiverFilter {
}
