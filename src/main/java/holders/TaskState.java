package holders;

/** An offset to move a state by. */
public final class TaskState {
    public final int offsetX;
    public final int offsetY;

    public TaskState(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
