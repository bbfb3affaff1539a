package player;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: the lock of a player's state. */
public class TaskState {
}
