/*
 * Serializes a session and an optional timestamp into a fresh JSON object under two decoded keys.
 */
package app.integrity;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public final class InstallRecord {
    public Session session;
    public Long timestamp;
    
    static {
        ConfigParsers.decodeBoth("C800FBE6AED0", "CF1DF7F796D0");
    }
    
    public final JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // session must be set before toJson is called; a null session throws NullPointerException
        // here.
        jsonObject.put(StringDecoder.decode(StringDecoder.unscramble("C800FBE6AED0")), this.session.toString());
        // The timestamp key is left out entirely when no timestamp was recorded.
        if (this.timestamp != null) {
            jsonObject.put(StringDecoder.decode(StringDecoder.unscramble("CF1DF7F796D0")), this.timestamp);
        }
        return jsonObject;
    }
}
