/*
 * Writes one key and its string into a JSON object, replacing any earlier value under that key.
 */
package app.integrity;

import org.json.JSONException;
import org.json.JSONObject;

/** One string value under its key. */
public final class StringJsonField implements JsonWritable {
    public final String key;
    public final String value;

    public StringJsonField(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeTo(JSONObject jsonObject) throws JSONException {
        // A null value removes the key instead of storing JSON null.
        jsonObject.put(key, value);
    }
}
