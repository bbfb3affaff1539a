package keyset.registry;

import app.primitives.WrapperSpec;

/**
 * Pairs a key class with its primitive wrapper, for PrimitiveRegistry.register.
 */
public final class KeyInfo {
   public final WrapperSpec parser;
   public final Class keyClass;

   public KeyInfo(Class keyClass, WrapperSpec parser) {
      this.parser = parser;
      this.keyClass = keyClass;
   }
}
