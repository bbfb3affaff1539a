package tasks;

/** A finished task: whether it succeeded, its result, or its error. */
public interface PendingResult {
    boolean succeeded();

    Object result();

    Exception error();
}
