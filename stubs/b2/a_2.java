package b2;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: the event store's configuration: how many events a load takes. */
public class a_2 {
    public final int b;

    public a_2(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
