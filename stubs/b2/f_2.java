package b2;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: work run on the event database. */
public interface f_2 {

    Object apply(Object database);
}
