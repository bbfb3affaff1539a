package U;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: hears that a batch of events was handed out. */
public interface j_2 {

    void b(Object listener, R.m_2 flags);
}
