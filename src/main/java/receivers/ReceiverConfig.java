package receivers;

/** A receiver's configuration. */
public final class ReceiverConfig {
}
