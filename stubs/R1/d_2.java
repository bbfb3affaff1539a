package R1;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: the priorities of events. */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
