package R;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a timeline. */
public class Q_2 {
}
