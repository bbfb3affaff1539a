package streams;

import common.TaskTimestamp;

/** Takes a buffer that starts at a time. */
public interface EventHandler {
    void handle(long timeUs, TaskTimestamp buffer);
}
