package U;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Stand-in for a media3 piece, a media engine that is not rebuilt here: the network type, as the
 * device reports it (1 offline, 2 Wi-Fi, 5 cellular, 7 ethernet, 8 other).
 */
public class p_2 {
    private final Context context;

    private p_2(Context context) {
        this.context = context;
    }

    public static p_2 e(Context context) {
        return new p_2(context);
    }

    public int f() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return 1;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 5;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return 7;
        }
        return 8;
    }
}
