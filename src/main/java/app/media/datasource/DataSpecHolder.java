package app.media.datasource;

import android.net.Uri;

/** Where a load reads from. */
public final class DataSpecHolder {
    public final Uri uri;

    public DataSpecHolder(Uri uri) {
        this.uri = uri;
    }
}
