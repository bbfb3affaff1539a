package upstream;

import java.io.ByteArrayInputStream;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the bytes a load reads. */
public class DataSource extends ByteArrayInputStream {

    public DataSource(byte[] data) {
        super(data);
    }
}
