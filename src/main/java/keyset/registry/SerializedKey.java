package keyset.registry;

import app.codec.Base64Codec;
import app.keys.KeyVariant;

/** A key in serialized form: the identifier of its type and its output prefix variant. */
public final class SerializedKey {
    public final Base64Codec identifier;
    public final KeyVariant variant;

    public SerializedKey(Base64Codec identifier, KeyVariant variant) {
        this.identifier = identifier;
        this.variant = variant;
    }
}
