package app.tasks;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import keyset.registry.KeyInfo;
import keyset.registry.RegistrySnapshot;

/**
 * One handle serves several roles, picked by the int given to its constructor. Role 10 builds
 * PrimitiveRegistry's snapshots: a class may be registered again only with the same wrapper.
 * Role 16 is a native library found in an APK: the open archive and its entry.
 */
public final class NativeLibraryHandle {
    public final int role;
    public final HashMap keyManagers = new HashMap();
    public final HashMap primitiveWrappers = new HashMap();
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    public NativeLibraryHandle(int role) {
        this.role = role;
    }

    public NativeLibraryHandle(int role, boolean unused) {
        this(role);
    }

    public NativeLibraryHandle(RegistrySnapshot snapshot) {
        this(10);
        keyManagers.putAll(snapshot.keyManagers);
        primitiveWrappers.putAll(snapshot.primitiveWrappers);
    }

    public void registerPrimitive(KeyInfo keyInfo) throws GeneralSecurityException {
        Object existing = primitiveWrappers.get(keyInfo.keyClass);
        if (existing != null && existing != keyInfo.parser) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object for already existing object of type: " + keyInfo.keyClass);
        }
        primitiveWrappers.put(keyInfo.keyClass, keyInfo.parser);
    }
}
