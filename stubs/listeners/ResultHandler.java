package listeners;

/** Stand-in for Firebase's deferred handler, which can't be had here: what waits for a provider. */
public interface ResultHandler {

    void handle(Object provider);
}
