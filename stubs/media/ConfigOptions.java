package media;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a period of a timeline: its offset in its window. */
public class ConfigOptions {
    public long offsetUs;
}
