/*
 * A broadcast receiver that checks the active network on each broadcast; once the network is
 * connected, it unregisters itself and then runs the action.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Runs its action once the device is connected again, and then stops listening. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Runnable onConnected;

    public ConnectivityReceiver(Runnable onConnected) {
        this.onConnected = onConnected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network counts as not connected, so the receiver stays registered and
        // waits for the next broadcast.
        if (info != null && info.isConnected()) {
            context.unregisterReceiver(this);
            onConnected.run();
        }
    }
}
