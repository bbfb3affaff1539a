/*
 * Process-wide singleton with a shared DefaultFactory and an AtomicReference that starts out
 * holding null.
 */
package keyset.registry;

import java.util.concurrent.atomic.AtomicReference;

public final class DefaultsHolder {
   public static final DefaultsHolder INSTANCE = new DefaultsHolder();
   public static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory();
   public final AtomicReference reference = new AtomicReference();
}
