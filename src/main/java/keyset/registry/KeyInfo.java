package keyset.registry;

import app.transport.ServiceConfig;

/**
 * Pairs a key class with its parser, for PrimitiveRegistry.register.
 */
public final class KeyInfo {
   public final ServiceConfig parser;
   public final Class keyClass;

   public KeyInfo(Class keyClass, ServiceConfig parser) {
      this.parser = parser;
      this.keyClass = keyClass;
   }
}
