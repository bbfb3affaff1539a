package app.readers;

/** The source of the app's theme that the settings state keeps. */
public final class ThemeSource {
}
