package appinfo;

/** Where app information is read from. */
public interface AppInfoSource {
}
