package app.ciphers;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/** How the storage key is wrapped: with the public key of the app's key pair, unwrapped with its private key. */
public enum KeyAlgorithm {
    RSA_ECB_PKCS1Padding("RSA/ECB/PKCS1Padding"),
    RSA_ECB_OAEPwithSHA_256andMGF1Padding("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

    public final String transformation;

    KeyAlgorithm(String transformation) {
        this.transformation = transformation;
    }

    public byte[] wrap(SecretKey key, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.WRAP_MODE, publicKey);
        return cipher.wrap(key);
    }

    public Key unwrap(byte[] wrapped, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.UNWRAP_MODE, privateKey);
        return cipher.unwrap(wrapped, "AES", Cipher.SECRET_KEY);
    }
}
