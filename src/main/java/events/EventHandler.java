package events;

/** Handles one event. */
public interface EventHandler {

    void handle(Object event);
}
