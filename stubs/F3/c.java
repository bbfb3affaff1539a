package F3;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: the builder of a transport context. */
public class c {
    public String backendName;
    public R1.d_2 d_3;
    public byte[] c;

    public c F(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public U1.i_2 i() {
        return new U1.i_2(backendName, c, d_3);
    }
}
