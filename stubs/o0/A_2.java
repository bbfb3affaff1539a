package o0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the id of a media period. */
public class A_2 {
}
