package app.integrity;

import org.json.JSONException;
import org.json.JSONObject;

/** A finding that carries a whole JSON object under its key. */
public final class Finding implements JsonWritable {
    public final String key;
    public final JSONObject details;

    public Finding(String key, JSONObject details) {
        this.key = key;
        this.details = details;
    }

    @Override
    public void writeTo(JSONObject jsonObject) throws JSONException {
        jsonObject.put(key, details);
    }
}
