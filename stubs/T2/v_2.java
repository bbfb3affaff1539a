package T2;

/** Stand-in for the protobuf-lite message runtime: a builder over a message under construction. */
public abstract class v_2 {
    /** The default instance of the message type. */
    public final x_2 a;
    /** The message being built. */
    public x_2 b;

    public v_2(x_2 defaultInstance) {
        this.a = defaultInstance;
        this.b = (x_2) defaultInstance.k(4);
    }

    public abstract x_2 a();

    /** A new builder over a copy of the message built so far. */
    public final v_2 d_4() {
        v_2 copy = a.j();
        try {
            copy.b = x_2.t(a, new h_2(b.toByteArray()), null);
        } catch (D_2 e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }
}
