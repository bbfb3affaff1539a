/*
 * Serializes an event payload to a Writer as a JSON object whose one key "events" holds the
 * payload's events, built by the recursive writeValue. Maps become objects with their keys turned
 * into quoted strings, and collections become arrays. Any other object is first converted by a
 * Kotlin one-argument function found by its class, and the result is written again. Nothing is
 * flushed until finish is called.
 */
package serialization;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

import encoders.EncodeException;
import payloads.EventPayload;

/**
 * Writes a batch as JSON. Maps, collections, strings, numbers and booleans are written as they
 * are; any other object goes through the encoder registered for its class (a function from the
 * object to one of those), else the default encoder, else it cannot be encoded.
 */
public final class ProtoEncoder {
    public final Writer writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object defaultEncoder;
    public final boolean ignoreNullValues;

    public ProtoEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object defaultEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.defaultEncoder = defaultEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void write(EventPayload payload) throws IOException {
        writer.write("{\"events\":");
        writeValue(payload.events);
        writer.write("}");
    }

    public void finish() throws IOException {
        writer.flush();
    }

    private void writeValue(Object value) throws IOException {
        if (value == null) {
            writer.write("null");
        } else if (value instanceof Map) {
            writer.write("{");
            // first marks whether a comma is needed and changes only when an entry is really
            // written, so a skipped null entry at the start leaves no leading comma; for example,
            // entries a=null and b=1 with ignoreNullValues set give {"b":1}.
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                if (!first) {
                    writer.write(",");
                }
                first = false;
                // String.valueOf turns any key, a null key included, into text before quoting, so
                // the key 7 is written as "7".
                writer.write(JSONObject.quote(String.valueOf(entry.getKey())));
                writer.write(":");
                writeValue(entry.getValue());
            }
            writer.write("}");
        } else if (value instanceof Collection) {
            writer.write("[");
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first) {
                    writer.write(",");
                }
                first = false;
                writeValue(item);
            }
            writer.write("]");
        } else if (value instanceof String) {
            writer.write(JSONObject.quote((String) value));
        } else if (value instanceof Number || value instanceof Boolean) {
            // Written unquoted in their toString form, for example 3.5 and true.
            writer.write(String.valueOf(value));
        } else {
            // Lookup is by exact runtime class. An object encoder wins over a value encoder for
            // the same class, and a subclass with no entry of its own falls through to the default
            // encoder.
            Object encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = defaultEncoder;
            }
            // A missing encoder, or one that is not a Kotlin one-argument function, ends encoding
            // with an EncodeException naming the class.
            if (!(encoder instanceof kotlin.jvm.functions.Function1)) {
                throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            // The encoder's result goes through writeValue again, so it may be a map, a list, a
            // primitive or another object that needs an encoder.
            writeValue(((kotlin.jvm.functions.Function1) encoder).invoke(value));
        }
    }
}
