package U;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a byte array read as big-endian values. */
public class r_2 {
    public byte[] a;
    private int position;
    private int limit;

    public r_2(int size) {
        this.a = new byte[size];
        this.limit = size;
    }

    /** Reads from the start again, up to the given limit. */
    public void E(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    /** Reads an unsigned 32-bit integer. */
    public long x() {
        if (position + 4 > limit) {
            throw new IndexOutOfBoundsException();
        }
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (a[position++] & 0xFF);
        }
        return value;
    }
}
