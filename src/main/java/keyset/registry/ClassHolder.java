/*
 * Immutable holder of one Class, the argument KeysetRegistry.registerPrimitiveClass takes.
 */
package keyset.registry;

public final class ClassHolder {
   public final Class primitiveClass;

   public ClassHolder(Class primitiveClass) {
      this.primitiveClass = primitiveClass;
   }
}
