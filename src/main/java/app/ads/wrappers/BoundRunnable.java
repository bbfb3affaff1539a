/*
 * Pairs a TaskHolder with a Runnable and, when run, passes both to h0_2.a for mode 0 or to z_2.a
 * for any other mode.
 */
package app.ads.wrappers;

import com.adivery.sdk.h0_2;
import com.adivery.sdk.z_2;

import tasks.TaskHolder;

/** Executor lambda around (h0_2.a / z_2.a)(TaskHolder, Runnable). */
public final class BoundRunnable implements Runnable {
    public final TaskHolder holder;
    /**
     * Only handed on to the static call; this class never calls its run itself.
     */
    public final Runnable action;
    public final int mode;

    public BoundRunnable(TaskHolder holder, Runnable action, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.action = action;
    }

    @Override public void run() {
        switch (mode) {
            case 0: h0_2.a(holder, action); break;
            default: z_2.a(holder, action); break;
        }
    }
}
