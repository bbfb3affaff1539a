package z2;

/** Stand-in for Play services' task continuation: turns a completed task into a value. */
public interface a_2 {

    Object o(h_2 task) throws Exception;
}
