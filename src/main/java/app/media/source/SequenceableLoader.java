package app.media.source;

/** A part of a media period that asks to go on loading. */
public interface SequenceableLoader {
}
