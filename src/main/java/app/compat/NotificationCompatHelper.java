/*
 * Static wrappers that register a connectivity receiver and create notification channels and
 * channel groups. Each method passes its arguments straight to one platform call and keeps no
 * state.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.Context;
import android.content.IntentFilter;

import app.network.ConnectivityReceiver;

/// Helpers for notification channels and receiver registration.
public abstract class NotificationCompatHelper {

    /**
     * Does nothing, so calling it before or after the other helpers changes nothing.
     */
    public static void ensureInitialized() {
        // no-op
    }

    public static void registerReceiverCompat(Context context, ConnectivityReceiver connectivityReceiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED stops this receiver from getting broadcasts sent by other apps.
        context.registerReceiver(connectivityReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        // NotificationChannel exists only from API 26, so this needs API 26 or later.
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup createNotificationChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }
}
