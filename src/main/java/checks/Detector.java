package checks;

/** Takes what a check found: a key and its value. */
public interface Detector {

    void report(String key, String value);
}
