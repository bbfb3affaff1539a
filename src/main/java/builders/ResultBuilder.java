package builders;

/** The parts of a metrics result as the dropped-events query gathers them. */
public final class ResultBuilder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object latch;
    public Object extra;

    public ResultBuilder(int kind, boolean unused) {
        this.kind = kind;
    }
}
