/*
 * Reads a whole response body into one string and takes nextRequestWaitMillis from its JSON as the
 * wait before the next request.
 */
package payloads;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads an upload's JSON answer: when to send the next request. */
public final class JsonReader {
    public final long nextRequestMillis;

    private JsonReader(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    public static JsonReader parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        // Line breaks are dropped while joining; JSON needs none between tokens.
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            text.append(line);
        }
        try {
            // optLong yields 0 when the key is missing or not numeric.
            return new JsonReader(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            // Bad JSON surfaces as IOException, one failure type for callers.
            throw new IOException(e);
        }
    }
}
