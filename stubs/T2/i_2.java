package T2;

/** Stand-in for the protobuf-lite message runtime: an immutable string of bytes. */
public abstract class i_2 {
    public static final i_2 b = new h_2(new byte[0]);

    final byte[] bytes;

    i_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }
}
