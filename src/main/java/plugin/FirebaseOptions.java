package plugin;

/** An app's options as the Dart side gets them. */
public final class FirebaseOptions {
}
