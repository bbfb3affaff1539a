package T;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a default value. */
public class c {
    public static final int b = 0;
}
