package androidx.profileinstaller;

/** Stand-in for androidx's profile installer initializer, which can't be had here as a jar. */
public class ProfileInstallerInitializer {
}
