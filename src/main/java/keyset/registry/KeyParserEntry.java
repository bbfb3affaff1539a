/*
 * Pairs a Base64Codec key type with the ServiceConfig whose parse method KeysetRegistry.parseKey
 * invokes.
 */
package keyset.registry;

import app.codec.Base64Codec;
import app.transport.ServiceConfig;

public final class KeyParserEntry {
   public final ServiceConfig parser;
   public final Base64Codec keyType;

   public KeyParserEntry(Base64Codec keyType, ServiceConfig parser) {
      this.parser = parser;
      this.keyType = keyType;
   }
}
