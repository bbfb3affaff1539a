package app.media.loader;

/** Something a loader loads. */
public interface DataSpec {
}
