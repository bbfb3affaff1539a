package C1;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the messenger and channel suffix a player registered with. */
public class a_2 {
    public final Object c_2;
    public final Object b;

    public a_2(Object binaryMessenger, Object suffix) {
        this.c_2 = binaryMessenger;
        this.b = suffix;
    }
}
