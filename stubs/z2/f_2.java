package z2;

/** Stand-in for Play services' wrapper of a task's failure. */
public class f_2 extends RuntimeException {

    public f_2(Throwable cause) {
        super(cause);
    }
}
