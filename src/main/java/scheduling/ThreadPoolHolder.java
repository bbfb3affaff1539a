package scheduling;

import common.TaskTimestamp;

/** Takes a buffer that starts at a time, or runs one unit of work and returns its value. */
public interface ThreadPoolHolder {
    void consume(long timeUs, TaskTimestamp buffer);

    Object execute();
}
