package audio;

import android.os.Handler;
import player.TaskHolder;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: an audio sink's player and its handler. */
public class PlayerHolder {
    public final TaskHolder listener;
    public final Handler handler;

    public PlayerHolder(TaskHolder listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }
}
