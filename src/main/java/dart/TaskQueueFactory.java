package dart;

import app.media.util.MultiTypeFactory;

import messenger.TaskQueueOptions;

/** Makes the task queues that channel handlers may run on. */
public interface TaskQueueFactory {

    MultiTypeFactory makeTaskQueue(TaskQueueOptions options);
}
