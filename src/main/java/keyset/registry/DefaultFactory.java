package keyset.registry;

/** The factory that DefaultsHolder offers by default. */
public final class DefaultFactory {
}
