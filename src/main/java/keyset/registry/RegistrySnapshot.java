/*
 * Frozen view of a NativeLibraryHandle builder: both maps are copied, so later builder changes do
 * not reach it.
 */
package keyset.registry;

import app.tasks.NativeLibraryHandle;
import java.util.HashMap;

public final class RegistrySnapshot {
   public final HashMap keyManagers;
   public final HashMap primitiveWrappers;

   public RegistrySnapshot(NativeLibraryHandle builder) {
      this.keyManagers = new HashMap(builder.keyManagers);
      this.primitiveWrappers = new HashMap(builder.primitiveWrappers);
   }
}
