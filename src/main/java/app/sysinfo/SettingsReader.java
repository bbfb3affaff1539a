package app.sysinfo;

import android.content.Context;
import android.provider.Settings;

/** Reads the device's system, secure and global settings by name; null when a setting is unset. */
public final class SettingsReader {
    public final Context context;

    public SettingsReader(Context context) {
        this.context = context;
    }

    public String readSystem(String name) {
        return Settings.System.getString(context.getContentResolver(), name);
    }

    public String readSecure(String name) {
        return Settings.Secure.getString(context.getContentResolver(), name);
    }

    public String readGlobal(String name) {
        return Settings.Global.getString(context.getContentResolver(), name);
    }
}
