/*
 * Builds the JSON body of one threat report in one of two shapes, chosen by which constructor
 * built it. Both shapes start with installationId and packageName from details. A non-null name
 * selects the check shape: the check name, its flag or JSON null, and every finding merged into
 * one object. Otherwise it writes scoped, the keys of the state's statuses map, and a deviceId
 * when the holder's ids is a TrackRecord.
 */
package app.integrity;

import app.crypto.holder.MultiRoleHolder;
import app.tasks.NativeLibraryHandle;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import records.TrackRecord;

/**
 * What the threat reporter sends: a failed check with its flag and findings, or the app's
 * registration (its state table, identifiers and whether it runs scoped). details is the app's
 * DependencyProvider.
 */
public final class ThreatInfo {
    public final DependencyProvider details;
    public final String name;
    public final Object flag;
    public final List<JsonWritable> findings;
    public final NativeLibraryHandle state;
    public final MultiRoleHolder holder;
    public final boolean scoped;

    public ThreatInfo(DependencyProvider details, String name, Object flag, List<JsonWritable> findings) {
        this.details = details;
        this.name = name;
        this.flag = flag;
        this.findings = findings;
        this.state = null;
        this.holder = null;
        this.scoped = false;
    }

    public ThreatInfo(DependencyProvider details, NativeLibraryHandle state, MultiRoleHolder holder, boolean scoped) {
        this.details = details;
        this.name = null;
        this.flag = null;
        this.findings = Collections.emptyList();
        this.state = state;
        this.holder = holder;
        this.scoped = scoped;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("installationId", details.installationId);
        json.put("packageName", details.packageName);
        // Only name picks the branch, so a report with a null name takes the registration branch
        // and needs a non-null state.
        if (name != null) {
            json.put("check", name);
            json.put("flag", flag == null ? JSONObject.NULL : flag);
            JSONObject found = new JSONObject();
            for (JsonWritable finding : findings) {
                // All findings write into one shared object, so the last finding under a key wins.
                // Two StringJsonField("packagePrefix", …) entries leave a single packagePrefix.
                finding.writeTo(found);
            }
            json.put("findings", found);
        } else {
            json.put("scoped", scoped);
            json.put("statuses", new JSONArray(state.statuses.keySet()));
            Object ids = holder == null ? null : holder.ids;
            if (ids instanceof TrackRecord) {
                json.put("deviceId", ((TrackRecord) ids).selectedId);
            }
        }
        return json;
    }
}
