package com.google.firebase.messaging;

import android.content.Context;

import app.network.DartExecutor;

import appcore.FirebaseAppHandle;

import events.ListenerRegistry;

import java.util.ArrayList;
import java.util.List;

import services.ServiceHolder;

/**
 * Stand-in for Firebase Messaging, a push service that can't be had here: the default app it
 * serves, its auto-init state (the app's own DartExecutor in that role) and the setting's store.
 */
public class FirebaseMessaging implements messaging.TokenSupplier {
    private static FirebaseMessaging instance;

    public final FirebaseAppHandle firebaseApp;
    public final DartExecutor e;

    public FirebaseMessaging(FirebaseAppHandle firebaseApp) {
        this.firebaseApp = firebaseApp;
        this.e = new DartExecutor();
        e.delegate = this;
        e.jni = new Subscriber();
    }

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseAppHandle.forName("[DEFAULT]"));
        }
        return instance;
    }

    /** Asks the push service for a registration; the app's callback reads the token from its answer. */
    @Override
    public Object getToken() throws Exception {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("subtype", firebaseApp.name);
        app.async.PendingTaskResult reply = app.messaging.MessagingClient.getInstance(firebaseApp.context)
                .send(new app.messaging.MessagingRequest(1, 1, data, 0));
        return new app.videoplayer.WrappedCallback(new N2.o_2(), 0).o(reply);
    }

    /** Stores the auto-init setting, which then overrides the manifest's. */
    public void i(Boolean enabled) {
        e.ensureInitialized();
        firebaseApp.context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                .edit().putBoolean("auto_init", enabled).apply();
        synchronized (e) {
            e.cachedAutoInit = enabled;
        }
    }

    /** Keeps the listeners for changes of the data collection default. */
    public static class Subscriber implements ServiceHolder, ListenerRegistry {
        public final List<Object> listeners = new ArrayList<>();

        @Override
        public synchronized void register(Object listener) {
            listeners.add(listener);
        }
    }
}
