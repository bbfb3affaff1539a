package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.ciphers.KeyAlgorithm;
import app.ciphers.StorageAlgorithm;
import app.crypto.holder.MultiRoleHolder;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The secure storage's values in the app's SharedPreferences, under a key prefix. Each value is
 * encrypted with the storage key (StorageAlgorithm); the storage key is kept wrapped by the app's
 * key pair (KeyAlgorithm), and both are made on first use and again after the preferences were
 * cleared. Options: sharedPreferencesName, preferencesKeyPrefix, keyCipherAlgorithm,
 * storageCipherAlgorithm, resetOnError (read by the caller).
 */
public final class SharedPrefsStorage {
    public static final String DEFAULT_NAME = "FlutterSecureStorage";
    public static final String DEFAULT_PREFIX = "secure_storage";

    public final Context context;
    public Map options = new HashMap();
    public SharedPreferences preferences;
    public MultiRoleHolder cipherConfig = new MultiRoleHolder(KeyAlgorithm.RSA_ECB_PKCS1Padding, StorageAlgorithm.AES_CBC_PKCS7Padding);
    public String name = DEFAULT_NAME;
    public String prefix = DEFAULT_PREFIX;

    public SharedPrefsStorage(Context context) {
        this.context = context;
    }

    /** Takes the call's options; a changed file name opens that file on the next use. */
    public void applyOptions() {
        String newName = option("sharedPreferencesName", DEFAULT_NAME);
        if (!newName.equals(name)) {
            name = newName;
            preferences = null;
        }
        prefix = option("preferencesKeyPrefix", DEFAULT_PREFIX);
        cipherConfig = new MultiRoleHolder(
                KeyAlgorithm.valueOf(option("keyCipherAlgorithm", KeyAlgorithm.RSA_ECB_PKCS1Padding.name())),
                StorageAlgorithm.valueOf(option("storageCipherAlgorithm", StorageAlgorithm.AES_CBC_PKCS7Padding.name())));
    }

    private String option(String key, String fallback) {
        Object value = options == null ? null : options.get(key);
        return value instanceof String && !((String) value).isEmpty() ? (String) value : fallback;
    }

    /** Encrypted preferences are not used: values are encrypted here instead. */
    public boolean usesEncryptedPreferences() {
        return false;
    }

    public void ensureInitialized() throws Exception {
        if (preferences == null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        if (!preferences.contains(keyEntry("storage"))) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            SecretKey storageKey = keyGenerator.generateKey();
            preferences.edit()
                    .putString(keyEntry("private"), Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                    .putString(keyEntry("storage"), Base64.encodeToString(keyAlgorithm().wrap(storageKey, pair.getPublic()), Base64.NO_WRAP))
                    .commit();
        }
    }

    private String keyEntry(String kind) {
        return prefix + "#" + kind + "_key";
    }

    private KeyAlgorithm keyAlgorithm() {
        return (KeyAlgorithm) cipherConfig.keyAlgorithm;
    }

    private Key storageKey() throws Exception {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(preferences.getString(keyEntry("private"), ""), Base64.NO_WRAP)));
        return keyAlgorithm().unwrap(Base64.decode(preferences.getString(keyEntry("storage"), ""), Base64.NO_WRAP), privateKey);
    }

    public void write(String key, String value) throws Exception {
        ensureInitialized();
        byte[] encrypted = ((StorageAlgorithm) cipherConfig.storageAlgorithm).encrypt(value.getBytes(StandardCharsets.UTF_8), storageKey());
        preferences.edit().putString(key, Base64.encodeToString(encrypted, Base64.NO_WRAP)).apply();
    }

    public String decodeValue(String stored) throws Exception {
        if (stored == null) {
            return null;
        }
        byte[] plain = ((StorageAlgorithm) cipherConfig.storageAlgorithm).decrypt(Base64.decode(stored, Base64.NO_WRAP), storageKey());
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** Every value under the prefix, by its key without the prefix. */
    public Map<String, String> readAll() throws Exception {
        ensureInitialized();
        Map<String, String> values = new HashMap<>();
        String valuePrefix = prefix + "_";
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(valuePrefix) && entry.getValue() instanceof String) {
                values.put(entry.getKey().substring(valuePrefix.length()), decodeValue((String) entry.getValue()));
            }
        }
        return values;
    }
}
