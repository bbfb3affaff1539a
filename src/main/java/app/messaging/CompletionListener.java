package app.messaging;

import java.util.concurrent.CountDownLatch;

import z2.c;
import z2.h_2;

/** Releases a waiting thread once a task completes, whatever its outcome. */
public final class CompletionListener implements c {
    public final CountDownLatch latch;

    public CompletionListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void p(h_2 task) {
        latch.countDown();
    }
}
