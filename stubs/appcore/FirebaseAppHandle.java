package appcore;

import android.content.Context;
import android.content.res.Resources;

import app.core.AppOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import settings.FirebaseStore;

/**
 * Stand-in for a Firebase app, which can't be had here: its name, context, options and setting
 * store. Apps are kept by name; a name can be initialized once, and is free again once its app is
 * deleted.
 */
public class FirebaseAppHandle {
    private static final Map<String, FirebaseAppHandle> APPS = new LinkedHashMap<>();

    public final String name;
    public final Context context;
    public final Object firebaseApp;
    public final Supplier<Object> store;
    public boolean automaticResourceManagementEnabled;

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

    public static synchronized List<FirebaseAppHandle> getApps() {
        return new ArrayList<>(APPS.values());
    }

    /** Deletes the app: its name is no longer found; deleting it again throws IllegalStateException. */
    public void initialize() {
        synchronized (FirebaseAppHandle.class) {
            if (APPS.get(name) != this) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
            APPS.remove(name);
        }
    }

    /** The options that the app's string resources give; null without an app id. */
    public static AppOptions optionsFromResource(Context context) {
        Resources resources = context.getResources();
        Function<String, String> read = name -> {
            int id = resources.getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? null : resources.getString(id);
        };
        String appId = read.apply("google_app_id");
        if (appId == null || appId.isEmpty()) {
            return null;
        }
        return new AppOptions(appId, read.apply("google_api_key"), read.apply("firebase_database_url"), read.apply("ga_trackingId"),
                read.apply("gcm_defaultSenderId"), read.apply("google_storage_bucket"), read.apply("project_id"));
    }

    public void ensureConfigured() {
    }
}
