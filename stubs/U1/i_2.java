package U1;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: where events go: a backend, its extras and a priority. */
public class i_2 {
    public final String a;
    public final byte[] b;
    public final R1.d_2 c;

    public i_2(String backendName, byte[] extras, R1.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public static F3.c a() {
        return new F3.c();
    }
}
