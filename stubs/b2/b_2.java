package b2;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: a stored event: its id, where it goes, and the event. */
public class b_2 {
    public final long a;
    public final U1.i_2 b;
    public final U1.h_2 c;

    public b_2(long id, U1.i_2 context, U1.h_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
