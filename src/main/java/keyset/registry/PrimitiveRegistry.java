/*
 * Process-wide registry that maps wrapper classes to WrapperSpec entries, held as a
 * RegistrySnapshot in an AtomicReference. getPrimitiveClass reads the current snapshot without
 * locking, and the synchronized register method serializes writers so that concurrent
 * registrations are not lost.
 */
package keyset.registry;

import app.primitives.WrapperSpec;
import app.tasks.NativeLibraryHandle;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
   public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
   public final AtomicReference registryRef = new AtomicReference(new RegistrySnapshot(new NativeLibraryHandle(10)));

   public final Class getPrimitiveClass(Class wrapperClass) throws GeneralSecurityException {
      // A single get() ties the whole lookup to one snapshot, even if register publishes another
      // in the meantime.
      HashMap wrappers = ((RegistrySnapshot)this.registryRef.get()).primitiveWrappers;
      if(wrappers.containsKey(wrapperClass)) {
         return ((WrapperSpec)wrappers.get(wrapperClass)).inputPrimitiveClass();
      } else {
         StringBuilder message = new StringBuilder("No input primitive class for ");
         message.append(wrapperClass);
         message.append(" available");
         throw new GeneralSecurityException(message.toString());
      }
   }

   // Copy-on-write: builds a new snapshot with the entry added.
   public final synchronized void register(KeyInfo keyInfo) throws GeneralSecurityException {
      NativeLibraryHandle builder = new NativeLibraryHandle((RegistrySnapshot)this.registryRef.get());
      builder.registerPrimitive(keyInfo);
      // Reached only when registerPrimitive returns normally, so a failed registration leaves the
      // old snapshot in place.
      this.registryRef.set(new RegistrySnapshot(builder));
   }
}
