package r0;

/** Stand-in for a media3 player piece: the track selection parameters. */
public class j_2 {
}
