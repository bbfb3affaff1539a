package L4;

/** Stand-in for an outside callback that is handed a value when a result is ready. */
public interface e_2 {
    void k(Object value);
}
