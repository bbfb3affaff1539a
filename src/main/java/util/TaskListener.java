package util;

/** Takes one event. */
public interface TaskListener {

    void accept(Object event);
}
