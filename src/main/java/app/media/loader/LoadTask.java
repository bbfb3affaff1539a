/*
 * Opens the URI through the factory, reads all its bytes into memory and passes them with the URI
 * to the parser. The volatile result field lets another thread see the parsed value once load
 * returns.
 */
package app.media.loader;

import android.net.Uri;

import app.media.datasource.DataSourceFactory;
import app.media.datasource.DataSpecHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

import loader.Reporter;

import upstream.DataSource;

/** One load of a URI whose bytes a parser turns into the result. */
public final class LoadTask implements DataSpec {
    /**
     * Shared by every task, so ids are unique across threads and start at 1.
     */
    private static final AtomicLong ids = new AtomicLong();

    public final long taskId = ids.incrementAndGet();
    public final DataSourceFactory dataSourceFactory;
    public final DataSpecHolder dataSpec;
    public final int type;
    public final Reporter parser;
    public final Source source = new Source();
    public volatile Object result;

    public LoadTask(DataSourceFactory dataSourceFactory, Uri uri, int type, Reporter parser) {
        this.dataSourceFactory = dataSourceFactory;
        this.dataSpec = new DataSpecHolder(uri);
        this.type = type;
        this.parser = parser;
    }

    /** Reads the URI whole and parses it. */
    public void load() throws IOException {
        // The stream is closed even if parsing throws; lastUri is set before parsing, so it names
        // the URI after a failed parse too.
        try (InputStream in = dataSourceFactory.open(dataSpec.uri)) {
            source.lastUri = dataSpec.uri;
            result = parser.parseFromUri(dataSpec.uri, new DataSource(in.readAllBytes()));
        }
    }

    /** What the load last read from. */
    public static final class Source {
        public Uri lastUri;
    }
}
