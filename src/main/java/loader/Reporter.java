package loader;

import android.net.Uri;

import java.io.IOException;

import upstream.DataSource;

/** Parses what a load read from a URI. */
public interface Reporter {

    Object parseFromUri(Uri uri, DataSource dataSource) throws IOException;
}
