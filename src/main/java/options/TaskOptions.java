package options;

/** Options that listeners are told of. */
public final class TaskOptions {
}
