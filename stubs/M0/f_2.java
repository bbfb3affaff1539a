package M0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an entry with no fields. */
public class f_2 {
}
