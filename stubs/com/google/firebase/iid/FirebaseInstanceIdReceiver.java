package com.google.firebase.iid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.messaging.MessageIntentHolder;
import app.tasks.BackgroundTask;
import app.tasks2.MessageTask;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the push SDK's receiver of the push service's messages, outside code: for each
 * message it runs the app's acknowledgement of the message (BackgroundTask state 3) and hands the
 * message to the background service (MessageTask 21).
 */
public class FirebaseInstanceIdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new BackgroundTask(context, new MessageIntentHolder(intent), new CountDownLatch(1)).run();
        new MessageTask(21, intent, new CountDownLatch(1)).run();
    }
}
