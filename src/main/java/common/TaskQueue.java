package common;

/** Scores how well an item suits this one. */
public interface TaskQueue {
    int score(Object item);
}
