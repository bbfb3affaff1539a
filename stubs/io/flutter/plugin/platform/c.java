package io.flutter.plugin.platform;

import app.systemchannels.PlatformViewParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's platform views controller, a host that is not rebuilt here: it
 * keeps the views it is asked to create, by id, and shows none.
 */
public class c {
    public boolean q;
    public final Map<Integer, PlatformViewParams> views = new HashMap<>();

    /** Platform views need API 20 or later; every level the app runs on has it. */
    public static void d(int minApi) {
    }

    /** Refuses a second view with the same id. */
    public static void a(c controller, PlatformViewParams params) {
        if (controller.views.containsKey(params.viewId)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + params.viewId);
        }
    }

    public void b(PlatformViewParams params, boolean hybrid) {
        views.put(params.viewId, params);
    }
}
