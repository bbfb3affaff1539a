package o0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: hears a media source's load events. */
public interface F_2 {

    void i(int windowIndex, A_2 periodId, l0.g_2 loadData);
}
