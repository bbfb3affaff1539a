/*
 * Checks that key handling refuses a key store from another provider: an empty PKCS12 store, set
 * up by load(null), must make both the KeystoreKeyManager and SecretKeyEntryCheck constructors
 * throw IllegalArgumentException.
 */
package app.integrity;

import static org.junit.Assert.assertThrows;

import app.keys.AliasHolder;

import java.security.KeyStore;

import org.junit.Test;

public class KeystoreKeyManagerTest {

    @Test
    public void aKeyStoreOfAnotherProviderIsRefused() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null);
        AliasHolder alias = new AliasHolder("key", "AES", "GCM", "NoPadding");
        assertThrows(IllegalArgumentException.class, () -> new KeystoreKeyManager(alias, keyStore));
        assertThrows(IllegalArgumentException.class, () -> new SecretKeyEntryCheck(alias, keyStore));
    }
}
