package r0;

import android.media.Spatializer;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a spatializer state listener. */
public class k_2 implements Spatializer.OnSpatializerStateChangedListener {

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
