package app.videoplayer;

import io.flutter.view.TextureRegistry;

import U.l_2;

import Y.r_2;

/** Hears a player's events for the surface it shows on; keeps the last event it heard. */
public final class SurfaceEventListener implements l_2.Listener {
    public final r_2 player;
    public final TextureRegistry.SurfaceProducer surfaceProducer;
    public int lastEventId = -1;

    public SurfaceEventListener(r_2 player, TextureRegistry.SurfaceProducer surfaceProducer) {
        this.player = player;
        this.surfaceProducer = surfaceProducer;
    }

    @Override
    public void onEvent(int eventId, Object event) {
        lastEventId = eventId;
    }
}
