package R;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the position an extractor asks to read from next. */
public class q_2 {
    public long position;
}
