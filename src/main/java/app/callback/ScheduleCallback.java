package app.callback;

/** Told when an event has been scheduled: with null, or with the failure. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
