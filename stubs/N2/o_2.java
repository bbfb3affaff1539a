package N2;

/** Stand-in for a Firebase piece, which can't be had here: a plain container. */
public class o_2 {
}
