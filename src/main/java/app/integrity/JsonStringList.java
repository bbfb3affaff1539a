/*
 * Holds a key and a list, and writes the list into the given JSON object as a JSON array under
 * that key, replacing any value already stored there.
 */
package app.integrity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A list of strings under its key. */
public final class JsonStringList implements JsonWritable {
    public final String key;
    public final List values;

    public JsonStringList(String key, List values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public void writeTo(JSONObject jsonObject) throws JSONException {
        jsonObject.put(key, new JSONArray(values));
    }
}
