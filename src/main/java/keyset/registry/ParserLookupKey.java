/*
 * Pairs a serialization class with a key type identifier so the pair can serve as a map key. Two
 * keys are equal when both parts are equal, and hashCode combines the same two parts so that equal
 * keys hash alike.
 */
package keyset.registry;

import app.codec.Base64Codec;

import java.util.Objects;

/** Finds a parser by the serialization class and the key type identifier. */
public final class ParserLookupKey {
    public final Class serializationClass;
    public final Base64Codec identifier;

    public ParserLookupKey(Class serializationClass, Base64Codec identifier) {
        this.serializationClass = serializationClass;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so comparing with null returns false.
        if (!(o instanceof ParserLookupKey)) {
            return false;
        }
        ParserLookupKey other = (ParserLookupKey) o;
        // A null field here would throw, since both parts are compared with their own equals.
        return serializationClass.equals(other.serializationClass) && identifier.equals(other.identifier);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so HashMap lookups find equal keys.
        return Objects.hash(serializationClass, identifier);
    }

    @Override
    public String toString() {
        // Gives the class's simple name followed by the identifier's string form.
        return serializationClass.getSimpleName() + ", object identifier: " + identifier;
    }
}
