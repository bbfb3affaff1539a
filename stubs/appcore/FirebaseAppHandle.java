package appcore;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import settings.FirebaseStore;

/**
 * Stand-in for a Firebase app, which can't be had here: its name, context, options and setting
 * store. Apps are kept by name; a name can be initialized once.
 */
public class FirebaseAppHandle {
    private static final Map<String, FirebaseAppHandle> APPS = new LinkedHashMap<>();

    public final String name;
    public final Context context;
    public final Object firebaseApp;
    public final Supplier<Object> store;
    public boolean initialized;

    public FirebaseAppHandle(String name, Context context, Object options) {
        FirebaseStore settings = new FirebaseStore();
        this.name = name;
        this.context = context;
        this.firebaseApp = options;
        this.store = () -> settings;
    }

    public static synchronized FirebaseAppHandle initialize(Object options, Context context, String name) {
        if (APPS.containsKey(name)) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        FirebaseAppHandle app = new FirebaseAppHandle(name, context, options);
        APPS.put(name, app);
        return app;
    }

    public static synchronized FirebaseAppHandle forName(String name) {
        FirebaseAppHandle app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return app;
    }

    /** Starts the app's services; a second call changes nothing. */
    public void initialize() {
        initialized = true;
    }

    public void ensureConfigured() {
    }
}
