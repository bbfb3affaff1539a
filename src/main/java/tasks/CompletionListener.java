package tasks;

/** Told when a task has finished. */
public interface CompletionListener {
    void onComplete(PendingResult task);
}
