package app.keys;

/** How a key's output is prefixed. */
public enum KeyVariant {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
