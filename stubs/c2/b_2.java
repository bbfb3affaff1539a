package c2;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: work run while the store is locked. */
public interface b_2 {

    Object d();
}
