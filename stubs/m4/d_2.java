package m4;

import android.content.Context;
import o0.z_2;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the player's configuration. */
public class d_2 {
    public final int a;
    public final Context b;
    public final SourceFactoryProvider c;

    public d_2(int a, Context b, SourceFactoryProvider c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Makes the media source factory for a context. */
    public interface SourceFactoryProvider {

        z_2 c(Context context);
    }
}
