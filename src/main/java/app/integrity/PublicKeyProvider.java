package app.integrity;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import strings.StringDecoder;

/**
 * The device binding's stored values: the first device fingerprint seen, and the public key of the
 * keystore pair (Base64, as the keystore check saves it).
 */
public final class PublicKeyProvider {
    public final PackageHashCache store;
    public final PackageHashCache storage;

    public PublicKeyProvider(Context context) {
        this.store = new PackageHashCache(context, "device_binding", PackageHashCache.entries);
        this.storage = store;
    }

    /** The saved public key; null when none is saved or it can't be read. */
    public PublicKey getPublicKey() {
        String encoded = store.lookupHash(StringDecoder.decode(StringDecoder.toBytes("D91DF4F6B2CDDEBB8E43B47FA874CAD56F51")));
        if (encoded == null) {
            return null;
        }
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
        } catch (Exception e) {
            return null;
        }
    }
}
