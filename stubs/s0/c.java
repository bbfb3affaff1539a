package s0;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a bandwidth listener entry. */
public class c {
    public Object b;
    public boolean c;

    public c(Object listener) {
        this.b = listener;
    }
}
