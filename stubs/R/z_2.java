package R;

import java.util.HashSet;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the registered media3 modules. */
public class z_2 {
    public static final HashSet a = new HashSet();
    public static String b = "media3.common";
}
