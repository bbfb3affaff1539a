package inject;

/** Stand-in for Firebase's component provider, which can't be had here: supplies its component. */
public interface ValueCallback {

    Object get();
}
