package z2;

/** Stand-in for Play services' task, which can't be had here: a result that comes later. */
public abstract class h_2 implements tasks.PendingResult {

    /** Whether the task completed with a result. */
    public abstract boolean e();

    /** The result; a failed task throws its failure wrapped. */
    public abstract Object c();

    /** The failure, or null. */
    public abstract Exception b();

    @Override
    public boolean succeeded() {
        return e();
    }

    @Override
    public Object result() {
        return c();
    }

    @Override
    public Exception error() {
        return b();
    }
}
