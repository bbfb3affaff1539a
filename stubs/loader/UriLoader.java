package loader;

import android.net.Uri;

/** Stand-in for a media3 loader piece, a media engine that is not rebuilt here: loads a URI; records what it was asked. */
public class UriLoader {
    public boolean resumed;
    public Uri lastUri;
    public boolean released;

    public void load(Uri uri) {
        lastUri = uri;
    }

    public void release(boolean blocking) {
        released = true;
    }
}
