package com.google.firebase.messaging;

import appcore.FirebaseAppHandle;

/** Stand-in for Firebase Messaging, a push service that can't be had here: the app it serves. */
public class FirebaseMessaging {
    public final FirebaseAppHandle firebaseApp;

    public FirebaseMessaging(FirebaseAppHandle firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
