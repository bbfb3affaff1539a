package eventstate;

/** Picks the stored events a query returns; kind selects the filter. */
public final class EventFilter {
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }
}
