package Y;

import android.content.Context;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the player's builder. */
public class p_2 {
    public final Context context;
    public boolean q;
    public Object d;

    public p_2(Context context) {
        this.context = context;
    }
}
