package p;

import java.util.HashMap;

/** Stand-in for a Firebase piece, which can't be had here: an array map. */
public class e_2 extends HashMap {
}
