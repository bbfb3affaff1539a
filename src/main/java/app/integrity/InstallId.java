package app.integrity;

import analytics.AppLogger;

import android.content.Context;

import java.util.concurrent.Executors;

import keyset.registry.Scheduler;

/**
 * The id of this run of the app (value, made once per process), and the base of the device ids
 * that the identifier task chooses from.
 */
public abstract class InstallId {
    public static volatile String value;

    /** The id as it is recorded. */
    public abstract String stringValue();

    /** The sources of the device ids of a context, with the executor that reads them. */
    public static AppLogger forContext(Context context) {
        return new AppLogger(Executors.newSingleThreadExecutor(), new Scheduler(context.getApplicationContext()));
    }
}
