package w0;

import R.q_2;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the extractor of a file that holds a single sample; it reads no sample. */
public class C_2 implements o_2 {
    public final int fileSignature;
    public final int fileSignatureLength;
    public final String containerMimeType;
    public w0.q_2 output;

    public C_2(int fileSignature, int fileSignatureLength, String containerMimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.containerMimeType = containerMimeType;
    }

    @Override
    public int e(p_2 input, q_2 position) {
        return -1;
    }

    @Override
    public void b(long position, long timeUs) {
    }

    @Override
    public boolean d(p_2 input) {
        return false;
    }

    @Override
    public void g(w0.q_2 output) {
        this.output = output;
    }

    @Override
    public void release() {
    }
}
