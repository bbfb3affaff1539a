package U;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an event handed to one listener. */
public interface d_2 {

    void accept(Object listener);
}
