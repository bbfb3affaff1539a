package common;

/** A buffer of samples with the time it starts at. */
public class TaskTimestamp {
    public long timeUs;
}
