package U;

import android.os.Message;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a message to the playback thread. */
public class u_2 {
    public Message a;

    public void b() {
        a.sendToTarget();
    }
}
