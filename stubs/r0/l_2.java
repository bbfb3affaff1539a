package r0;

import android.media.Spatializer;
import android.os.Handler;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the spatializer's state. */
public class l_2 {
    public Spatializer a;
    public Handler c;
    public k_2 d;
}
