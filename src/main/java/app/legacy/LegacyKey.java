package app.legacy;

import app.primitives.ParsedKey;

/** A key that no registered parser reads, kept in its serialized form. */
public final class LegacyKey implements ParsedKey {
}
