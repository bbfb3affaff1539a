package app.integrity;

import app.keys.AliasHolder;
import app.strings.StringDecoder;

import java.security.KeyStore;

/** Opens the platform key store that keeps the lock-state key (a secret-key entry); a key store that cannot be opened fails with -7772. */
public final class KeyStoreFactory {

    private KeyStoreFactory() {
    }

    public static KeystoreKeyManager createKeyStore() throws ServiceException {
        try {
            KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(StringDecoder.fromHex("FA1AFEE0B4CADDAF9B4F8567AE65F0")));
            keyStore.load(null);
            return new SecretKeyEntryCheck(new AliasHolder("lock_state_key", "AES", "GCM", "NoPadding"), keyStore);
        } catch (Exception e) {
            throw new ServiceException(-7772, e, "Key store could not be opened");
        }
    }
}
