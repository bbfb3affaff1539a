package s0;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the default bandwidth meter. */
public class h_2 implements d_2 {
    public final Listeners b = new Listeners();

    /** The meter's listener entries. */
    public static class Listeners {
        public final CopyOnWriteArrayList<c> b = new CopyOnWriteArrayList<>();
    }
}
