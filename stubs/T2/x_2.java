/*
 * Turns a message's fields to and from wire bytes by reflection over the field names its schema
 * lists.
 */
package T2;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the protobuf-lite message runtime, which can't be had under these names: a message
 * that writes and parses its fields in the wire format (ints as varints, byte strings and nested
 * messages length-delimited; zero, empty and unset fields are not written).
 *
 * <p>k(code) answers the runtime's requests; M.j_2.c maps code 1 to 7 to the switch index 0 to 6:
 * memoized is-initialized, set it, schema, new instance, new builder, default instance, parser.
 */
public abstract class x_2 {
    static final Map<Class<?>, x_2> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object k(int method);

    public static void v(Class<?> type, x_2 defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public final v_2 j() {
        return (v_2) k(5);
    }

    public static x_2 t(x_2 defaultInstance, i_2 data, p_2 extensionRegistry) throws D_2 {
        x_2 message = (x_2) defaultInstance.k(4);
        byte[] in = data.bytes;
        int[] pos = {0};
        Field[] fields = message.fields();
        // Data with a number or wire type that has no matching int, byte-string or message field
        // is dropped, so toByteArray never writes it back; protobuf-lite keeps unknown fields and
        // writes them again.
        while (pos[0] < in.length) {
            long tag = readVarint(in, pos);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            Field field = number >= 1 && number <= fields.length ? fields[number - 1] : null;
            try {
                if (wireType == 0) {
                    long value = readVarint(in, pos);
                    if (field != null && field.getType() == int.class) {
                        field.setInt(message, (int) value);
                    }
                } else if (wireType == 2) {
                    int length = (int) readVarint(in, pos);
                    if (length < 0 || pos[0] + length > in.length) {
                        throw new D_2("Truncated message");
                    }
                    byte[] value = java.util.Arrays.copyOfRange(in, pos[0], pos[0] + length);
                    pos[0] += length;
                    if (field != null && field.getType() == i_2.class) {
                        field.set(message, new h_2(value));
                    } else if (field != null && x_2.class.isAssignableFrom(field.getType())) {
                        field.set(message, t(defaultOf(field.getType()), new h_2(value), extensionRegistry));
                    }
                } else if (wireType == 1 || wireType == 5) {
                    // Fixed 64- and 32-bit values are skipped even when a field has that number,
                    // unlike protobuf-lite, which stores them.
                    pos[0] += wireType == 1 ? 8 : 4;
                    if (pos[0] > in.length) {
                        throw new D_2("Truncated message");
                    }
                } else {
                    throw new D_2("Invalid wire type " + wireType);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return message;
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Field[] fields = fields();
        try {
            for (int i = 0; i < fields.length; i++) {
                Object value = fields[i].get(this);
                byte[] bytes = null;
                if (value instanceof Integer) {
                    if ((Integer) value != 0) {
                        writeVarint(out, (long) (i + 1) << 3);
                        // A negative int goes out as its 32-bit pattern in five bytes, where
                        // protobuf writes a negative int32 sign-extended in ten; both read back to
                        // the same int.
                        writeVarint(out, ((Integer) value).longValue() & 0xFFFFFFFFL);
                    }
                    continue;
                } else if (value instanceof i_2) {
                    bytes = ((i_2) value).bytes;
                } else if (value instanceof x_2) {
                    bytes = ((x_2) value).toByteArray();
                }
                if (bytes != null && (bytes.length > 0 || value instanceof x_2)) {
                    writeVarint(out, (long) (i + 1) << 3 | 2);
                    writeVarint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static x_2 defaultOf(Class<?> type) {
        try {
            // Initializing the class registers its default instance.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return DEFAULTS.get(type);
    }

    private Field[] fields() {
        String[] names = ((c0_2) k(3)).fieldNames;
        Field[] fields = new Field[names.length];
        try {
            for (int i = 0; i < names.length; i++) {
                fields[i] = getClass().getDeclaredField(names[i]);
                fields[i].setAccessible(true);
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }

    private static long readVarint(byte[] in, int[] pos) throws D_2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= in.length) {
                throw new D_2("Truncated message");
            }
            byte b = in[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new D_2("Malformed varint");
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
