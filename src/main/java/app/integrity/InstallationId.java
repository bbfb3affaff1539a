package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The app installation's id, made on first use and kept in the app's preferences, with the stored device binding. */
public final class InstallationId {
    public final String installationId;
    public final Storage storage;

    public InstallationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("installation", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        this.installationId = id;
        this.storage = new Storage(prefs.getString("binding", null));
    }

    /** The stored device binding hash, or null before the device was bound. */
    public static final class Storage {
        public final String value;

        public Storage(String value) {
            this.value = value;
        }
    }
}
