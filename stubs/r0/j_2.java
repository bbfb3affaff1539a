package r0;

/** Stand-in for a media3 player piece: the track selection parameters: viewport size and whether its orientation may change. */
public class j_2 {
    public int e = Integer.MAX_VALUE;
    public int f = Integer.MAX_VALUE;
    public boolean g = true;
}
