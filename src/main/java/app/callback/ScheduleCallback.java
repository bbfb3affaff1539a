package app.callback;

/** Told when an event has been scheduled. */
public interface ScheduleCallback {
}
