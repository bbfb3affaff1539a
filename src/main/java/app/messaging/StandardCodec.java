/*
 * Encoders write a type tag and a payload into a growing byte stream, then copy the bytes into a
 * direct buffer. Decoders set little-endian order on the given buffer, read values back
 * recursively and reject any bytes left over. Sizes use a variable-length prefix. encodeMessage
 * and decodeMessage map null to a null buffer and back, while method calls and envelopes always
 * produce at least one byte.
 */
package app.messaging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard message format of the engine's channels, for the types that the channels carry:
 * null, booleans, 32- and 64-bit integers, doubles, strings, byte arrays, lists and maps. Values
 * are little-endian; doubles are aligned to 8 bytes from the start of the message. A method call
 * is its name then its arguments; a reply envelope is 0 then the result, or 1 then the error code,
 * message and details.
 */
public class StandardCodec {
    /**
     * The codec keeps no instance state, so this one object can serve every channel.
     */
    public static final StandardCodec instance = new StandardCodec();

    /**
     * Tags written before each value; readValue's switch must match writeValue, and any tag not
     * listed here is rejected as corrupted.
     */
    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTE_ARRAY = 8;
    private static final byte LIST = 12;
    private static final byte MAP = 13;

    public ByteBuffer encodeMessage(Object value) {
        // A null value gives a null buffer rather than an encoded NULL tag, and decodeMessage
        // turns a null buffer back into null.
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, value);
        return toBuffer(out);
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Setting the order changes the caller's buffer; reading starts at its current position.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        // Bytes left after one complete value mean the message is malformed.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, call.method);
        writeValue(out, call.arguments);
        return toBuffer(out);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = readValue(message);
        Object arguments = readValue(message);
        // The method name must decode to a String; the arguments may be any supported value, null
        // included.
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Flag 0 marks success and 1 an error; decodeEnvelope branches on this first byte.
        out.write(0);
        writeValue(out, result);
        return toBuffer(out);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        writeValue(out, code);
        writeValue(out, message);
        writeValue(out, details);
        return toBuffer(out);
    }

    /** The result of a success envelope; an error envelope throws with its code and message. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        // An unknown flag, extra bytes or a code that is not a String all fall through to the
        // corrupted-envelope exception; the details are read only to step past them.
        byte flag = envelope.get();
        if (flag == 0) {
            Object result = readValue(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = readValue(envelope);
            Object message = readValue(envelope);
            readValue(envelope);
            if (code instanceof String && !envelope.hasRemaining()) {
                throw new IllegalStateException(code + ": " + message);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }

    private static ByteBuffer toBuffer(ByteArrayOutputStream out) {
        byte[] bytes = out.toByteArray();
        // The buffer is filled and then flipped, so its position is 0 and its limit is the byte
        // count, ready to be read from the start.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        // Sizes 0 to 253 take one byte; 254 introduces a two-byte little-endian size up to 65535,
        // and 255 a four-byte int. For example, 300 is written as 254, 44, 1, since 300 = 1 * 256
        // + 44.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xFFFF) {
            out.write(254);
            out.write(size);
            out.write(size >>> 8);
        } else {
            out.write(255);
            writeInt(out, size);
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            // write keeps only the low 8 bits, so each shift emits the next byte, least
            // significant first.
            out.write(value >>> (8 * i));
        }
    }

    private static void writeLong(ByteArrayOutputStream out, long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(INT);
            writeInt(out, ((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write(LONG);
            writeLong(out, (Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(DOUBLE);
            // Padding counts from the start of this stream, which is the start of the message; a
            // tag written at offset 1 leaves the size at 2, so 6 zero bytes follow and the double
            // begins at offset 8.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeLong(out, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof String) {
            out.write(STRING);
            // A string is sent as UTF-8 bytes with a byte-count prefix, not a character count.
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTE_ARRAY);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            writeSize(out, list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(MAP);
            writeSize(out, map.size());
            // Entries go out in the map's iteration order; decoding fills a HashMap, so that order
            // is not kept and a repeated key keeps its last value.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            // Any other type, such as Character or an array other than byte[], fails here, and an
            // unsupported value nested in a list or map fails the whole message.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    private static int readSize(ByteBuffer buffer) {
        // The mask reads the first byte as 0 to 255 instead of as a signed value.
        int size = buffer.get() & 0xFF;
        if (size == 254) {
            // getChar reads an unsigned 16-bit value in the buffer's little-endian order, matching
            // the two bytes that writeSize writes.
            return buffer.getChar();
        } else if (size == 255) {
            return buffer.getInt();
        }
        return size;
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        // A size larger than what remains makes buffer.get throw BufferUnderflowException.
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    private Object readValue(ByteBuffer buffer) {
        // An exhausted buffer is reported as a corrupted message rather than a buffer underflow.
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        byte type = buffer.get();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                // Padding is skipped by buffer position, which matches the writer only when
                // position 0 is the start of the message, as it is for buffers made by toBuffer.
                while (buffer.position() % 8 != 0) {
                    buffer.get();
                }
                return buffer.getDouble();
            case STRING:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(buffer);
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Items are read recursively in order, each consuming its own tag and payload.
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    Object key = readValue(buffer);
                    map.put(key, readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
