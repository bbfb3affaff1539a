/*
 * Value key combining a key class and a primitive class; two keys are equal only when both classes
 * match.
 */
package keyset.registry;

import java.util.Objects;

public final class PrimitiveKey {
   public final Class keyClass;
   public final Class primitiveClass;

   public PrimitiveKey(Class keyClass, Class primitiveClass) {
      this.keyClass = keyClass;
      this.primitiveClass = primitiveClass;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof PrimitiveKey)) {
         return false;
      } else {
         PrimitiveKey that = (PrimitiveKey)other;
         // Both fields must be non-null here and in toString, while hashCode through Objects.hash
         // would accept null.
         return that.keyClass.equals(this.keyClass) && that.primitiveClass.equals(this.primitiveClass);
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.keyClass, this.primitiveClass});
   }

   @Override
   public final String toString() {
      // For String.class and Integer.class this yields "String with primitive type: Integer".
      StringBuilder builder = new StringBuilder();
      builder.append(this.keyClass.getSimpleName());
      builder.append(" with primitive type: ");
      builder.append(this.primitiveClass.getSimpleName());
      return builder.toString();
   }
}
