package events;

/** Stand-in for Firebase's event subscriber, which can't be had here: it keeps the listeners it is handed. */
public interface ListenerRegistry {

    void register(Object listener);
}
