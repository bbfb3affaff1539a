/*
 * Writes one of two payloads into a JSONObject through JsonWritable, chosen by kind. Kind 0 holds
 * an int array, written as a JSON array of numbers. Kind 1 holds a LinkedHashSet of ListenerSet
 * objects, and each set's entries write themselves into a fresh JSONObject that becomes one array
 * element. Each kind stores its array under its own key. The runtime type of data must match kind,
 * or writeTo fails with a ClassCastException.
 */
package app.integrity;

import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public final class JsonPayload implements JsonWritable {
    /**
     * 0 selects the int[] branch. Any other value takes the default branch, which treats data as a
     * set of ListenerSet.
     */
    public final int kind;
    public final Object data;

    public JsonPayload(LinkedHashSet linkedHashSet) {
        this.kind = 1;
        this.data = linkedHashSet;
    }

    public JsonPayload(int[] values) {
        this.kind = 0;
        StringDecoder.decode(StringDecoder.fromHex("DD11FBE6AED1DCB09B45A27AAF70DCD06941BA0050DD81"));
        this.data = values;
    }

    @Override
    public final void writeTo(JSONObject jSONObject) throws JSONException {
        JSONArray jSONArray;
        switch (this.kind) {
            case 0:
                StringDecoder.decode(StringDecoder.fromHex("D107F5FC"));
                jSONArray = new JSONArray();
                // Values are added in array order, so {3, 1} becomes the JSON array [3,1].
                for (int value : (int[]) this.data) {
                    jSONArray.put(value);
                }
                jSONObject.put(StringDecoder.decode(StringDecoder.fromHex("D315E9D4BEC2CD918C538276B263FCD06D6CBF115F")), jSONArray);
                return;
            default:
                StringDecoder.decode(StringDecoder.fromHex("D107F5FC"));
                jSONArray = new JSONArray();
                // Null sets are skipped, and a set with no entries adds nothing. The JSON array
                // can therefore be shorter than the set: three sets where one is null and one is
                // empty give a single element. Element order follows the LinkedHashSet's insertion
                // order.
                for (ListenerSet listenerSet : (LinkedHashSet<ListenerSet>) this.data) {
                    if (listenerSet != null) {
                        LinkedHashSet entries = listenerSet.entries;
                        JSONObject entryObject;
                        if (entries.isEmpty()) {
                            entryObject = null;
                        } else {
                            entryObject = new JSONObject();
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                ((JsonWritable) iterator.next()).writeTo(entryObject);
                            }
                        }
                        if (entryObject != null) {
                            jSONArray.put(entryObject);
                        }
                    }
                }
                jSONObject.put(StringDecoder.decode(StringDecoder.fromHex("D615F6E5BAD1DCB49F55BD72A672E6")), jSONArray);
                return;
        }
    }
}
