package io.flutter.view;

/** Stand-in for the Flutter engine's texture registry, a host that is not rebuilt here: the surfaces it hands out. */
public interface TextureRegistry {

    SurfaceProducer createSurfaceProducer();

    /** A surface the engine shows, known by its id. */
    class SurfaceProducer {
        public final long id;

        public SurfaceProducer(long id) {
            this.id = id;
        }
    }
}
