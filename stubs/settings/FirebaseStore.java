package settings;

/** Stand-in for Firebase's data collection setting store, which can't be had here: it holds the setting as set. */
public class FirebaseStore {
    public boolean autoInitEnabled;
}
