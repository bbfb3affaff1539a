package checks;

/** Holds a value that another thread fills in. */
public final class ValueHolder {
    public volatile Object value;
}
