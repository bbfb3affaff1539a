package io.flutter.plugins.firebase.core;

import appcore.FirebaseAppHandle;

import java.util.HashMap;

import z2.o_2;

/**
 * Stand-in for the Flutter Firebase plugins' registry, which can't be had here: no other Firebase
 * plugin registers constants, so an app's plugin constants are empty.
 */
public class FlutterFirebasePluginRegistry {

    public static o_2 getPluginConstantsForFirebaseApp(FirebaseAppHandle app) {
        o_2 task = new o_2();
        task.d(new HashMap<String, Object>());
        return task;
    }
}
