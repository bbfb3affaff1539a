package receivers;

import java.util.List;

import options.TaskOptions;

/** Told when a receiver's sink, filter, options, configuration or list changes. */
public interface ListenerAdapter {
    void onSinkChanged(EventSinkWrapper sink);

    void onFilterChanged(ReceiverFilter filter);

    void onOptionsChanged(TaskOptions options);

    void onConfigChanged(ReceiverConfig config);

    void onListChanged(List list);
}
