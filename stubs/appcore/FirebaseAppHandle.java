package appcore;

import android.content.Context;

import java.util.function.Supplier;

/** Stand-in for a Firebase app, which can't be had here: its context and its setting store. */
public class FirebaseAppHandle {
    public final Context context;
    public final Supplier<Object> store;

    public FirebaseAppHandle(Context context, Supplier<Object> store) {
        this.context = context;
        this.store = store;
    }

    public void ensureConfigured() {
    }
}
