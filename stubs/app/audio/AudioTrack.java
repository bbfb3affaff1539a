package app.audio;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a playable track or player. */
public class AudioTrack {
}
