/*
 * Parses a server time response. Only the first line of the data source is read, as UTF-8, and
 * passed to ProfileParser.parseDateTime. An empty source gives a null line, which is passed on as
 * is.
 */
package app.media.dash;

import android.net.Uri;

import app.media.tools.ProfileParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import loader.Reporter;

import upstream.DataSource;

/** Reads a server time given as an ISO 8601 (xs:dateTime) text. */
public final class UtcXsDateParser implements Reporter {

    @Override
    public Object parseFromUri(Uri uri, DataSource dataSource) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(dataSource, StandardCharsets.UTF_8)).readLine();
        return ProfileParser.parseDateTime(firstLine);
    }
}
