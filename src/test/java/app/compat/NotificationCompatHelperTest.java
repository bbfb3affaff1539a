/*
 * Checks under Robolectric that the helper builds a channel group and a channel that the
 * notification manager accepts and links by group id. It also checks that a receiver registered
 * through the compat call runs its callback only once across two connectivity broadcasts.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.network.ConnectivityReceiver;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationCompatHelperTest {

    @Test
    public void channelAndGroupAreCreatedAndReceiverRunsOnceConnected() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannelGroup(NotificationCompatHelper.createNotificationChannelGroup("g", "Group"));
        NotificationChannel channel = NotificationCompatHelper.createNotificationChannel("c", "Channel", NotificationManager.IMPORTANCE_LOW);
        // The link to group g is set on the channel object before it is handed to the manager; the
        // lookup by id afterwards checks that the link was kept.
        channel.setGroup("g");
        manager.createNotificationChannel(channel);
        assertEquals("g", manager.getNotificationChannel("c").getGroup());
        assertEquals("Group", manager.getNotificationChannelGroup("g").getName());

        AtomicInteger runs = new AtomicInteger();
        NotificationCompatHelper.registerReceiverCompat(app, new ConnectivityReceiver(runs::incrementAndGet),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Robolectric delivers the broadcast only when the main looper is idled, so the count
            // is read after each idle.
            ShadowLooper.idleMainLooper();
            // The count is still 1 after the second broadcast, so the receiver acts on the first
            // delivery only.
            assertEquals(1, runs.get());
        }
    }
}
