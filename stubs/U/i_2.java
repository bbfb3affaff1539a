package U;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an event handed to one listener. */
public interface i_2 {

    void invoke(Object listener);
}
