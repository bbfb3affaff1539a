package a2;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: the uploader and its stores. */
public class j_2 {
    public final Object c;
    public final Object i;

    public j_2(Object store, Object clientHealthStore) {
        this.c = store;
        this.i = clientHealthStore;
    }
}
