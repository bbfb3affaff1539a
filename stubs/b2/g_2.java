package b2;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: one metadata entry of a stored event. */
public class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
