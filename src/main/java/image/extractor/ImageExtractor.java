/*
 * Wraps one C_2 delegate, built for a WebP, AVIF or HEIF MIME type depending on the constructor
 * argument, and implements o_2 by forwarding e, b and g to it unchanged. Only d differs by type.
 * It reads 4-byte values from the input into a scratch buffer and returns true only when two of
 * them equal the constants for that type.
 */
package image.extractor;

import R.q_2;

import U.r_2;

import java.io.IOException;

import w0.C_2;
import w0.l_2;
import w0.o_2;
import w0.p_2;

public final class ImageExtractor implements o_2 {
    // Selects the image format: 1 = WebP, 2 = AVIF, anything else = HEIF.
    public final int type;
    /**
     * Created with argument 4 and reused by d(). Before each 4-byte read into its array a, d()
     * calls E(4), and it compares x() with a constant.
     */
    public final r_2 buffer;
    public final C_2 delegate;

    /**
     * Only 1 and 2 have their own MIME types; 0, negatives and other values build the HEIF
     * delegate. In d(), type 0 takes its own branch, while 2 shares the default branch.
     */
    public ImageExtractor(int i) {
        this.type = i;
        this.buffer = new r_2(4);
        switch (i) {
            case 1:
                this.delegate = new C_2(-1, -1, "image/webp");
                return;
            case 2:
                this.delegate = new C_2(-1, -1, "image/avif");
                return;
            default:
                this.delegate = new C_2(-1, -1, "image/heif");
                return;
        }
    }

    private final void prepare() {
    }

    private final void clear() {
    }

    private final void reset() {
    }

    /**
     * The three branches make the same call, so for every type the result is whatever the delegate
     * returns.
     */
    @Override
    public final int e(p_2 input, q_2 position) throws IOException {
        switch (this.type) {
            case 0:
                return this.delegate.e(input, position);
            case 1:
                return this.delegate.e(input, position);
            default:
                return this.delegate.e(input, position);
        }
    }

    @Override
    public final void b(long position, long time) {
        switch (this.type) {
            case 0:
                this.delegate.b(position, time);
                return;
            case 1:
                this.delegate.b(position, time);
                return;
            default:
                this.delegate.b(position, time);
                return;
        }
    }

    /**
     * matches starts false in each branch and becomes true only after both comparisons succeed.
     */
    @Override
    public final boolean d(p_2 input) {
        boolean matches;
        switch (this.type) {
            case 0:
                ((l_2) input).a(4, false);
                this.buffer.E(4);
                matches = false;
                ((l_2) input).p(this.buffer.a, 0, 4, false);
                // For type 0, the first value must equal 1718909296 and the second 1751476579. If
                // the first fails, the second is never read.
                if (this.buffer.x() == 1718909296L) {
                    this.buffer.E(4);
                    ((l_2) input).p(this.buffer.a, 0, 4, false);
                    if (this.buffer.x() == 1751476579L) {
                        matches = true;
                    }
                }
                return matches;
            case 1:
                this.buffer.E(4);
                ((l_2) input).p(this.buffer.a, 0, 4, false);
                matches = false;
                // Type 1 compares its first read with 1380533830 before calling a(4, false). The
                // other branches make that call before their first read.
                if (this.buffer.x() == 1380533830L) {
                    ((l_2) input).a(4, false);
                    this.buffer.E(4);
                    ((l_2) input).p(this.buffer.a, 0, 4, false);
                    // The second value for type 1 must equal 1464156752.
                    if (this.buffer.x() == 1464156752L) {
                        matches = true;
                    }
                }
                return matches;
            default:
                ((l_2) input).a(4, false);
                this.buffer.E(4);
                matches = false;
                ((l_2) input).p(this.buffer.a, 0, 4, false);
                if (this.buffer.x() == 1718909296L) {
                    this.buffer.E(4);
                    ((l_2) input).p(this.buffer.a, 0, 4, false);
                    // The default branch shares type 0's first constant and differs only in this
                    // second one.
                    if (this.buffer.x() == 1635150182L) {
                        matches = true;
                    }
                }
                return matches;
        }
    }

    @Override
    public final void g(w0.q_2 output) {
        switch (this.type) {
            case 0:
                this.delegate.g(output);
                return;
            case 1:
                this.delegate.g(output);
                return;
            default:
                this.delegate.g(output);
                return;
        }
    }

    @Override
    public final void release() {
        int current = this.type;
    }
}
