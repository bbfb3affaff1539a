package app.sync;

/** An object to lock on. */
public final class LockHolder {
}
