package app.subscription;

import app.bundle.ComponentBundle;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a playlist update for one player. */
public class SubscriptionTask {
    public ComponentBundle bundle;
}
