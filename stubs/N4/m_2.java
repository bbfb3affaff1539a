package N4;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a seek to a position that the timeline lacks. */
public class m_2 extends RuntimeException {
}
