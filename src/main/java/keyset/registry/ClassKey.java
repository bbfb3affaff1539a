/*
 * Immutable holder of one Class, the argument KeysetRegistry.registerKeyClass takes.
 */
package keyset.registry;

public final class ClassKey {
   public final Class protoClass;

   public ClassKey(Class protoClass) {
      this.protoClass = protoClass;
   }
}
