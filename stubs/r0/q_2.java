package r0;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the track selector. */
public class q_2 {
    public final Object c_2 = new Object();
    public Object a;
    public Object b;
    public l_2 g;
    public R.c audioAttributes;

    public void a(R.c attributes) {
        this.audioAttributes = attributes;
    }
}
