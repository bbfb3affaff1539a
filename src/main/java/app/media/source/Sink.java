package app.media.source;

/** Hears that a part of a period wants to load more. */
public interface Sink {

    void onContinueLoadingRequested(SequenceableLoader source);
}
