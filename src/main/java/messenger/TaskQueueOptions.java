package messenger;

/** How a background task queue runs its messages. */
public final class TaskQueueOptions {
    public boolean isSerial = true;
}
