package C1;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a release step run on the collector's thread. */
public class c implements Runnable {
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
