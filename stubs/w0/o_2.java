package w0;

import R.q_2;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an extractor of media from an input. */
public interface o_2 {

    int e(p_2 input, q_2 position) throws IOException;

    void b(long position, long timeUs);

    boolean d(p_2 input);

    void g(w0.q_2 output);

    void release();
}
