/*
 * Checks the keystore: check runs a TaskDispatcher under the timing wrapper and adds flag 128 to
 * config.executors. It then updates status and, on failure, dispatches with a null value; on
 * success it broadcasts the same decoded name. verifyRoundTrip tests that a key pair decrypts what
 * it encrypted. regenerateKeyPair replaces the pair under a fixed alias and saves the public key
 * as Base64 in keyStorage.
 */
package app.integrity;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

import app.crypto.holder.MultiRoleHolder;
import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.RequestBatch;
import app.transport.TaskDispatcher;
import strings.StringDecoder;

// keystore availability
public final class KeyStoreCheck extends BaseCheck {

    // security keys
    public final PublicKeyProvider keyStorage;
    public final MultiRoleHolder verifier;

    static {
        // Decodes the alias, provider and cipher transformation strings used below and discards
        // them.
        StringDecoder.decode(StringDecoder.toBytes("EF15F6E1BEC0FB8D9052BF7DA6"));
        StringDecoder.decode(StringDecoder.toBytes("FA1AFEE0B4CADDAF9B4F8567AE65F0"));
        StringDecoder.decode(StringDecoder.toBytes("E927DBBD9EE0FBCBAE7D9540F047F4DA6E41B002"));
    }

    public KeyStoreCheck(DartExecutor environment, BroadcastSender state, Context context, MultiRoleHolder verifier) {
        super(environment, state);
        // keyStorage is built from the constructor's context, not from the context later passed to
        // check.
        this.keyStorage = new PublicKeyProvider(context);
        this.verifier = verifier;
    }

    @Override
    public boolean shouldRun() {
        return false;
    }

    @Override
    public void check(Context context) {
        CheckResult result = RequestBatch.timed(new TaskDispatcher(this, context));
        // Adds 128 to config.executors before the status is updated.
        RequestBatch.addFlag(config.executors, 128);
        // The result is unused; getClass only throws NullPointerException when callback is null.
        config.callback.getClass();
        updateStatus(StringDecoder.decode(StringDecoder.toBytes("DF11ECFBB8C6FB8D9052BF7DA6")), result);
        if (result.hasFailure()) {
            dispatch(null, StringDecoder.decode(StringDecoder.toBytes("DF11ECFBB8C6FB8D9052BF7DA6")));
        }
        if (result.isOk()) {
            config.sendBroadcast(StringDecoder.decode(StringDecoder.toBytes("DF11ECFBB8C6FB8D9052BF7DA6")));
        }
    }

    /**
     * Returns true only when decrypting the encrypted UTF-8 bytes restores an equal string.
     * Encryption and decryption use separate Cipher instances of the same transformation.
     */
    public static boolean verifyRoundTrip(PublicKey publicKey, KeyStore.PrivateKeyEntry privEntry, String stringToEncrypt) {
        try {
            Cipher encryptCipher = Cipher.getInstance(StringDecoder.decode(StringDecoder.toBytes("E927DBBD9EE0FBCBAE7D9540F047F4DA6E41B002")));
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptStringBytes = encryptCipher.doFinal(
                stringToEncrypt.getBytes(StandardCharsets.UTF_8)
            );
            Cipher decryptCipher = Cipher.getInstance(StringDecoder.decode(StringDecoder.toBytes("E927DBBD9EE0FBCBAE7D9540F047F4DA6E41B002")));
            decryptCipher.init(Cipher.DECRYPT_MODE, privEntry.getPrivateKey());
            byte[] decryptStringBytes = decryptCipher.doFinal(encryptStringBytes);
            return stringToEncrypt.equals(new String(decryptStringBytes, StandardCharsets.UTF_8));
        } catch (Exception unused) {
            // A cipher that can't be made or used fails the round trip.
            return false;
        }
    }

    public final void regenerateKeyPair(KeyStore keyStore) {
        try {
            // Removes any earlier entry under the alias before a new pair is generated.
            if (keyStore.containsAlias(StringDecoder.decode(StringDecoder.toBytes("EF15F6E1BEC0FB8D9052BF7DA6")))) {
                keyStore.deleteEntry(StringDecoder.decode(StringDecoder.toBytes("EF15F6E1BEC0FB8D9052BF7DA6")));
            }

            KeyPairGenerator generator = KeyPairGenerator.getInstance(
                StringDecoder.decode(StringDecoder.toBytes("E927DB")),
                StringDecoder.decode(StringDecoder.toBytes("FA1AFEE0B4CADDAF9B4F8567AE65F0"))
            );
            // The spec asks for a 2048-bit key usable for both encryption and decryption, with no
            // user authentication.
            generator.initialize(new KeyGenParameterSpec.Builder(StringDecoder.decode(StringDecoder.toBytes("EF15F6E1BEC0FB8D9052BF7DA6")),
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(2048).setEncryptionPaddings(StringDecoder.decode(StringDecoder.toBytes("EB3FD9C1EAF3D8809A5FB874")))
                .setUserAuthenticationRequired(false).build());
            Key key = generator.generateKeyPair().getPublic();

            // Stores the public key only if the alias is present in this keyStore afterwards.
            // NO_WRAP keeps the Base64 text on a single line. Any exception in this method is
            // swallowed, so a failure after the delete leaves the alias empty and nothing stored.
            if (keyStore.containsAlias(StringDecoder.decode(StringDecoder.toBytes("EF15F6E1BEC0FB8D9052BF7DA6")))) {
                PublicKeyProvider securityKeys = keyStorage;
                // The result is unused; the call only throws if keyStorage is null.
                securityKeys.getClass();
                String encoded = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
                securityKeys.storage.putString(StringDecoder.decode(StringDecoder.toBytes("D91DF4F6B2CDDEBB8E43B47FA874CAD56F51")), encoded);
            }
        } catch (Exception ignored) {}
    }
}
