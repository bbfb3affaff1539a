package keyset.registry;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import ids.FallbackEntry;
import ids.PrimaryEntry;
import ids.SecondaryEntry;

import java.util.UUID;

import lazy.ValueSource;

/**
 * The device id sources of a context: the installation's instance id (primary), the device's
 * Android id (secondary) and a random salt kept in the app's preferences (fallback).
 */
public final class Scheduler {
    public final ValueSource primarySource;
    public final ValueSource secondarySource;
    public final ValueSource fallbackSource;

    public Scheduler(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_ids", Context.MODE_PRIVATE);
        this.primarySource = () -> new PrimaryEntry(prefs.getString("instance_id", null));
        this.secondarySource = () -> new SecondaryEntry(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        this.fallbackSource = () -> {
            synchronized (prefs) {
                String salt = prefs.getString("id_salt", null);
                if (salt == null) {
                    salt = UUID.randomUUID().toString();
                    prefs.edit().putString("id_salt", salt).apply();
                }
                return new FallbackEntry(salt);
            }
        };
    }

    /** Builds the player of a playlist (media engine stand-in). */
    public static app.audio.AudioTrack create(app.config.ConfigHolder config, app.content.ContentUtils contents, app.audio.AudioTrack firstTrack, app.config.ConfigOptions options) {
        return new app.audio.AudioTrack();
    }
}
