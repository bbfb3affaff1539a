package app.integrity;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes itself into a JSON object. */
public interface JsonWritable {

    void writeTo(JSONObject jsonObject) throws JSONException;
}
