/*
 * Holds one Base64Codec key type; KeysetRegistry.registerKeyManager takes it.
 */
package keyset.registry;

import app.codec.Base64Codec;

public final class KeyWrapper {
   public final Base64Codec keyType;

   public KeyWrapper(Base64Codec keyType) {
      this.keyType = keyType;
   }
}
