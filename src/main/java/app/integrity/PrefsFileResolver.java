package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the private preferences file of the given name. */
public class PrefsFileResolver {
    /** Between the app's data folder and a preferences file name. */
    public static final String pathInfix = "/shared_prefs/";

    public final SharedPreferences prefs;
    public final String[] names;

    public PrefsFileResolver(Context context, String name, String[] names) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.names = names;
    }

    /** Stores a value under its plain key. */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
