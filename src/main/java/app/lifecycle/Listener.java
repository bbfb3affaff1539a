package app.lifecycle;

/** Hears that an observed value changed. */
public interface Listener {

    void onChanged(Object value);
}
