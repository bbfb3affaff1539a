package common;

/** Takes one item handed on to it. */
public interface TaskListener {
    void accept(Object item);
}
