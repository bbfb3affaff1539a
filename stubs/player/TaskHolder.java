package player;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a player's listener registration. */
public class TaskHolder {
    public final Dispatcher player;

    public TaskHolder(Dispatcher player) {
        this.player = player;
    }
}
