package r0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a text track and the preferred language. */
public class m_2 extends g_2 {
    public final String language;

    public m_2(int rendererIndex, R.S_2 group, int trackIndex, j_2 parameters, int support, String language) {
        super(rendererIndex, group, trackIndex, parameters, support);
        this.language = language;
    }
}
