package core;

import java.util.List;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a track's format: its MIME type and initialization data. */
public class AppInfo {
    public String mimeType;
    public List initializationData;
}
