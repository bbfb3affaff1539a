package z2;

/** Stand-in for Play services' task listener: hears that a task completed. */
public interface c {

    void p(h_2 task);
}
