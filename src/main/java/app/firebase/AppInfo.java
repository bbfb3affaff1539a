package app.firebase;

import app.core.AppOptions;

import java.util.Map;

/** What the Dart side learns of an initialized Firebase app. */
public final class AppInfo {
    public String name;
    public AppOptions options;
    public Boolean enabled;
    public Map<String, Object> pluginConstants;
}
