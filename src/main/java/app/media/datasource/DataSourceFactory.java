package app.media.datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Opens the data a load reads. */
public interface DataSourceFactory {

    InputStream open(Uri uri) throws IOException;
}
