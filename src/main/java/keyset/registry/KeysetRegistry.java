/*
 * Keeps a process-wide registry of key parsers and related registrations as a
 * SerializationSnapshot behind an AtomicReference. parseKey calls get() without locking and works
 * on whichever snapshot is current. Each of the four synchronized register methods seeds a
 * MultiRoleHolder builder from the current snapshot, adds one entry and publishes a new snapshot.
 * Because writers are serialized, one registration cannot overwrite another made at the same time.
 */
package keyset.registry;

import app.codec.Base64Codec;
import app.crypto.holder.MultiRoleHolder;
import app.errors.KeyCreationException;
import app.keys.KeyVariant;
import app.legacy.LegacyKey;
import app.primitives.ParsedKey;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetRegistry {
   public static final KeysetRegistry INSTANCE = new KeysetRegistry();
   public final AtomicReference registryRef = new AtomicReference(new SerializationSnapshot(new MultiRoleHolder(5)));

   public final ParsedKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
      AtomicReference ref = this.registryRef;
      SerializationSnapshot snapshot = (SerializationSnapshot)ref.get();
      Base64Codec identifier = serialization.identifier;
      // A fresh ParserLookupKey is built for each call, so the match depends on ParserLookupKey's
      // equals and hashCode.
      if(!snapshot.parsers.containsKey(new ParserLookupKey(SerializedKey.class, identifier))) {
         // Without a registered parser the key is wrapped as a legacy key.
         try {
            if (false) {
               throw (GeneralSecurityException) null;
            }
            LegacyKey legacyKey = new LegacyKey();
            serialization.variant.ordinal();
            return legacyKey;
         } catch (GeneralSecurityException e) {
            throw new KeyCreationException("Creating a LegacyProtoKey failed", e);
         }
      } else {
         // The reference is read again and the check repeated, so a snapshot published since the
         // first check is the one used; without a parser there, the exception below names the
         // lookup key.
         SerializationSnapshot current = (SerializationSnapshot)ref.get();
         ParserLookupKey lookupKey = new ParserLookupKey(SerializedKey.class, identifier);
         HashMap parsers = current.parsers;
         if (!parsers.containsKey(lookupKey)) {
            throw new GeneralSecurityException("No Key Parser for requested key type " + lookupKey + " available");
         }
         return ((KeyParserEntry)parsers.get(lookupKey)).parser.parse(serialization);
      }
   }

   public final synchronized void registerKeyParser(KeyParserEntry entry) throws GeneralSecurityException {
      // Seeding from the current snapshot carries all earlier registrations into the new one.
      MultiRoleHolder builder = new MultiRoleHolder((SerializationSnapshot)this.registryRef.get());
      builder.registerParser(entry);
      // Only this set makes the change visible to readers, and it is never reached when
      // registerParser throws, so a failed registration leaves the old snapshot in place.
      this.registryRef.set(new SerializationSnapshot(builder));
   }

   public final synchronized void registerKeyClass(ClassKey classKey) throws GeneralSecurityException {
      MultiRoleHolder builder = new MultiRoleHolder((SerializationSnapshot)this.registryRef.get());
      builder.registerSerializer(classKey);
      this.registryRef.set(new SerializationSnapshot(builder));
   }

   public final synchronized void registerKeyManager(KeyWrapper wrapper) throws GeneralSecurityException {
      MultiRoleHolder builder = new MultiRoleHolder((SerializationSnapshot)this.registryRef.get());
      builder.registerKeyParser(wrapper);
      this.registryRef.set(new SerializationSnapshot(builder));
   }

   public final synchronized void registerPrimitiveClass(ClassHolder holder) throws GeneralSecurityException {
      MultiRoleHolder builder = new MultiRoleHolder((SerializationSnapshot)this.registryRef.get());
      builder.registerKeySerializer(holder);
      this.registryRef.set(new SerializationSnapshot(builder));
   }
}
