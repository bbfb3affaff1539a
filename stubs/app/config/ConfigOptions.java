package app.config;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the options a player is built with. */
public class ConfigOptions {
}
