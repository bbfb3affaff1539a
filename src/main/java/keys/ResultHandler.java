package keys;

/** Handed one value. */
public interface ResultHandler {
    void invoke(Object value);
}
