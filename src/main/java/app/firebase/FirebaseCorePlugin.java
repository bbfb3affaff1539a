package app.firebase;

import android.content.Context;

import app.core.AppOptions;

import java.util.HashMap;

/** The Firebase core plugin: its context and what it keeps per app name. */
public final class FirebaseCorePlugin {
    /** Auth domains by app name. */
    public static final HashMap valuesByAppName = new HashMap();
    /** App infos by app name. */
    public static final HashMap appCache = new HashMap();
    /** Initialized apps by name. */
    public static final HashMap instances = new HashMap();

    public final Context context;

    public FirebaseCorePlugin(Context context) {
        this.context = context;
    }

    /** An app's options as the Dart side gets them. */
    public static AppOptions optionsFor(Object firebaseOptions) {
        return (AppOptions) firebaseOptions;
    }
}
