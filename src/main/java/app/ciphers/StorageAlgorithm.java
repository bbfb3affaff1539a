package app.ciphers;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

/** How a value is encrypted with the storage key; the stored bytes are the IV followed by the cipher text. */
public enum StorageAlgorithm {
    AES_CBC_PKCS7Padding("AES/CBC/PKCS5Padding", 16),
    AES_GCM_NoPadding("AES/GCM/NoPadding", 12);

    public final String transformation;
    public final int ivLength;

    StorageAlgorithm(String transformation, int ivLength) {
        this.transformation = transformation;
        this.ivLength = ivLength;
    }

    public byte[] encrypt(byte[] plain, Key key) throws Exception {
        byte[] iv = new byte[ivLength];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key, this == AES_GCM_NoPadding ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, ivLength + encrypted.length);
        System.arraycopy(encrypted, 0, out, ivLength, encrypted.length);
        return out;
    }

    public byte[] decrypt(byte[] stored, Key key) throws Exception {
        byte[] iv = Arrays.copyOf(stored, ivLength);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key, this == AES_GCM_NoPadding ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv));
        return cipher.doFinal(stored, ivLength, stored.length - ivLength);
    }
}
