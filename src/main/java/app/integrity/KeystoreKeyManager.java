/*
 * Manages one secret key in a KeyStore whose provider name must equal an expected string, which
 * the constructor checks. The alias comes from config.first, and the algorithm, block mode and
 * padding come from the other Holder fields. createKey imports a 16-byte key for encryption.
 * loadSecretKey confirms the alias holds a secret-key entry, fetches it and test-initializes a
 * cipher with it. getKeyInfo builds on loadSecretKey and rejects any key whose purposes, size or
 * algorithm differ from what createKey sets. Failures surface as ServiceException with negative
 * codes.
 */
package app.integrity;

import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

import app.strings.StringDecoder;
import app.util.Holder;

public class KeystoreKeyManager implements Probe {
    /**
     * config and boundConfig hold the same Holder, both set in the constructor. first is the
     * alias, second the algorithm name, third the block mode and fourth the padding.
     */
    public final Holder config;
    public final KeyStore keyStore;
    public final Holder boundConfig;

    static {
        StringDecoder.decode(StringDecoder.fromHex("FA1AFEE0B4CADDAF9B4F8567AE65F0"));
    }

    public KeystoreKeyManager(Holder config, KeyStore keyStore) {
        this.config = config;
        String expectedProvider = StringDecoder.decode(StringDecoder.fromHex("FA1AFEE0B4CADDAF9B4F8567AE65F0"));
        String name = keyStore.getProvider().getName();
        // A store from any other provider is rejected before keyStore is assigned, so every
        // constructed instance wraps the expected provider.
        if (!expectedProvider.equals(name)) {
            throw new IllegalArgumentException(StringDecoder.decode(StringDecoder.fromHex("EB15E9E1BEC799919045A363B178E7CA6F4CFE0E5BD081C7D0AE4B")));
        }
        this.keyStore = keyStore;
        this.boundConfig = config;
    }

    @Override
    public boolean isAvailable() throws ServiceException {
        return checkKeyExists();
    }

    public final void createKey() throws ServiceException {
        // getClass() is called only to throw a NullPointerException when boundConfig is null,
        // before its fields are read.
        boundConfig.getClass();
        SecretKeySpec secretKeySpec = new SecretKeySpec(new byte[16], (String) boundConfig.second);
        KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKeySpec);
        // Purpose 1 is KeyProperties.PURPOSE_ENCRYPT. getKeyInfo later requires exactly this
        // purpose value and a 16-byte size, so a change to either one here needs the same change
        // there.
        KeyProtection protection = new KeyProtection.Builder(1)
                .setBlockModes((String) boundConfig.third)
                .setEncryptionPaddings((String) boundConfig.fourth)
                .setUserAuthenticationRequired(false)
                .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE)
                .build();

        try {
            // KeyStore.setEntry overwrites any entry already stored under the alias. A store
            // failure becomes code -7772.
            this.keyStore.setEntry((String) this.config.first, secretKeyEntry, protection);
        } catch (KeyStoreException e) {
            String message = StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDA86DCCDB54006C738E4D1DA54EEFDFBC8DC9D8D42B961A4"));
            throw new ServiceException(-7772, e, message);
        }
    }

    public final SecretKey loadSecretKey() throws ServiceException {
        // A missing alias, or one holding something other than a secret key, stops here with the
        // -7778 exception from createException.
        if (!checkKeyExists()) {
            throw createException(null);
        }

        KeyStore.Entry keyEntry;
        try {
            keyEntry = getKeyEntry();
        } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | UnsupportedOperationException e) {
            String message = StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDB97C7CDB54B178E32E285DF15EEF3FBC5CB8B9316BD76B864E1D1784D"));
            throw new ServiceException(-7772, e, message);
        }

        // The cast holds because checkKeyExists has just confirmed the entry is a SecretKeyEntry.
        SecretKey secretKey = ((KeyStore.SecretKeyEntry) keyEntry).getSecretKey();
        try {
            // Initializing a cipher surfaces key states that appear only at use time. A missing
            // algorithm or padding becomes -7773, a permanently invalidated key -7779, and any
            // other invalid-key error -7772.
            testCipher(secretKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new ServiceException(-7773, e,
                    StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDB97C7CDB54B178E32E285D011E3B2B2CDDF8BDE50A47CAC37FEDB735BAA0A4CCC")));
        } catch (InvalidKeyException e) {
            if (e instanceof UserNotAuthenticatedException) {
                // a key that only lacks user authentication is still returned
            } else if (e instanceof KeyPermanentlyInvalidatedException) {
                throw new ServiceException(null, -7779);
            } else {
                String message = StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDF93DFD6B84F158E32E285DF15EEF3FBC5D6969316BD76B864E1D1784D"));
                throw new ServiceException(-7772, e, message);
            }
        }
        return secretKey;
    }

    public static void testCipher(SecretKey secretKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(StringDecoder.fromHex("FA31C9BD98E1FACBB0598672A573FCD06D")));
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    @Override
    public boolean isConnected() throws ServiceException {
        // Reports whether the key material sits in secure hardware. Any failure while loading or
        // validating the key is thrown as ServiceException rather than returned as false.
        return getKeyInfo().isInsideSecureHardware();
    }

    public final KeyInfo getKeyInfo() throws ServiceException {
        SecretKey secretKey = loadSecretKey();
        KeyInfo keyInfo;

        try {
            // The factory comes from the provider named by the same string the constructor checks.
            // A key spec that cannot be produced maps to -7778, the same code as a missing key.
            SecretKeyFactory factory = SecretKeyFactory.getInstance(secretKey.getAlgorithm(),
                    StringDecoder.decode(StringDecoder.fromHex("FA1AFEE0B4CADDAF9B4F8567AE65F0")));
            keyInfo = (KeyInfo) factory.getKeySpec(secretKey, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            throw createException(e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e) {
            throw new ServiceException(-7773, e,
                    StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDB97C7CDB54B178E32E285D011E3B2B2CDDF8BDE50A47CAC37FEDB735BAA0A4CCC")));
        }

        // getKeySize reports bits, so a 128-bit key gives 128 / 8 = 16 bytes, the length createKey
        // imports.
        int keySize = keyInfo.getKeySize() / 8;
        int purposes = keyInfo.getPurposes();
        String algorithm = secretKey.getAlgorithm();
        boundConfig.getClass();

        // Any mismatch with what createKey set is treated like a permanently invalidated key, code
        // -7779. Examples are purposes 3 (encrypt plus decrypt), a 32-byte key or a different
        // algorithm name.
        if (purposes != 1 || keySize != 16 || !((String) boundConfig.second).equals(algorithm)) {
            throw new ServiceException(null, -7779);
        }

        return keyInfo;
    }

    /**
     * A KeyStoreException from hasKeyEntry becomes code -7772. An absent key is returned as false,
     * not thrown.
     */
    public final boolean checkKeyExists() throws ServiceException {
        try {
            return hasKeyEntry();
        } catch (KeyStoreException e) {
            String message = StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDB97C7CDB54B178E32E285DF15EEF3FBC5CB8B9316BD76B864E1D1784D"));
            throw new ServiceException(-7772, e, message);
        }
    }

    public final KeyStore.Entry getKeyEntry() throws ServiceException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        String alias = (String) this.config.first;
        // No protection parameter is passed. An alias with no entry yields null here, which
        // becomes the -7778 exception.
        KeyStore.Entry entry = this.keyStore.getEntry(alias, null);

        if (entry == null) {
            throw createException(null);
        } else {
            return entry;
        }
    }

    public boolean hasKeyEntry() throws KeyStoreException {
        String alias = (String) config.first;
        boolean containsAlias = keyStore.containsAlias(alias);
        // Both checks must pass. A private-key or certificate entry under the same alias therefore
        // counts as no key.
        boolean entryInstanceOf = keyStore.entryInstanceOf((String) config.first, KeyStore.SecretKeyEntry.class);

        return containsAlias && entryInstanceOf;
    }

    /**
     * The cause may be null, and callers with no exception pass null.
     */
    public static ServiceException createException(InvalidKeySpecException e) {
        String message = StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDB97C7CDB54B178E32E285DF15EEF3FBC5CB8B9316BD76B864E1D1784D"));
        return new ServiceException(-7778, e, message);
    }
}
