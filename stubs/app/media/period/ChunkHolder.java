package app.media.period;

import app.media.source.SequenceableLoader;
import app.media.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a media3 merging period, a media engine that is not rebuilt here: its streams, their groups and its loaders. */
public class ChunkHolder implements SequenceableLoader {
    public Callback callback;
    public int pendingPrepareCount;
    public MediaStream[] streams = new MediaStream[0];
    public TrackGroupArray trackGroups;
    public Owner owner = new Owner();

    public interface Callback {
        void onPrepared(ChunkHolder holder);

        void onContinueLoadingRequested(ChunkHolder holder);
    }

    public static class Owner {
        public final List<Object> loaders = new ArrayList<>();
    }
}
