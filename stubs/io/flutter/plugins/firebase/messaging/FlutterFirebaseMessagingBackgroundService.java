package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the Flutter Firebase messaging background service, which can't be had here: there
 * is no Dart side to run the background handler, so a message is recorded and its wait released.
 */
public class FlutterFirebaseMessagingBackgroundService {
    public static final Executor i = new Executor();

    /** Hands background messages to the Dart side. */
    public static class Executor {
        public final List<Intent> messages = new ArrayList<>();

        public synchronized void m(Intent intent, CountDownLatch latch) {
            messages.add(intent);
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
