package app.integrity;

import app.plugin.PluginChannel;

import concurrency.ExecutorProvider;

/**
 * One runnable serves several roles, picked by the int given to its constructor: 0 sends the
 * threat reporter's queued reports, 1 closes a round of the run state, 2 is the heartbeat's beat, 3
 * answers a call as not implemented.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int role;

    public DispatchRunnable(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    @Override
    public void run() {
        switch (role) {
            case 0: {
                ThreatReporter reporter = (ThreatReporter) target;
                while (true) {
                    ThreatInfo next;
                    synchronized (reporter.queue) {
                        next = reporter.queue.poll();
                    }
                    if (next == null) {
                        return;
                    }
                    reporter.report(next);
                }
            }
            case 1:
                ((ExecutorProvider) target).drain();
                return;
            case 2:
                ((ScheduledCheck) target).beat();
                return;
            default:
                ((PluginChannel) target).notImplemented();
        }
    }
}
