package app.integrity;

/** One value handed out each time it is asked for. */
public final class Singleton {
    public final Object value;

    private Singleton(Object value) {
        this.value = value;
    }

    public static Singleton of(Object value) {
        return new Singleton(value);
    }

    public Object get() {
        return value;
    }
}
