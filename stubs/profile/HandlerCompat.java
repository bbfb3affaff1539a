package profile;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for androidx's handler helper, which can't be had here as a jar: an asynchronous handler. */
public class HandlerCompat {

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
