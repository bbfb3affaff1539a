package app.primitives;

/** A key parsed from its serialization. */
public interface ParsedKey {
}
