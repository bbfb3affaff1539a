package keyset.registry;

import app.crypto.holder.MultiRoleHolder;

import java.util.HashMap;

/** The registrations of KeysetRegistry at one time; later changes to the builder do not reach it. */
public final class SerializationSnapshot {
    public final HashMap parsers;
    public final HashMap keyClasses;
    public final HashMap keyManagers;
    public final HashMap primitiveClasses;

    public SerializationSnapshot(MultiRoleHolder builder) {
        this.parsers = new HashMap(builder.parsers);
        this.keyClasses = new HashMap(builder.keyClasses);
        this.keyManagers = new HashMap(builder.keyManagers);
        this.primitiveClasses = new HashMap(builder.primitiveClasses);
    }
}
