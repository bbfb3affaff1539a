package app.codec;

import android.util.Base64;

import java.util.Arrays;

/** An identifier made of bytes, compared by value and shown as Base64. */
public final class Base64Codec {
    public final byte[] bytes;

    public Base64Codec(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static Base64Codec wrap(byte[] bytes) {
        return new Base64Codec(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Base64Codec && Arrays.equals(bytes, ((Base64Codec) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
