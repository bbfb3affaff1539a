package profile;

import android.content.Context;

/**
 * Stand-in for androidx's profile installer, which can't be had here as a jar: the delayed install
 * of the app's baseline profile; there is no profile to install, so it only counts its runs.
 */
public class DelayedRunnable implements Runnable {
    public static int runs;

    public final Context context;
    public final int kind;

    public DelayedRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        runs++;
    }
}
