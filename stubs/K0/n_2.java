package K0;

import B2.I_2;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a text information frame. */
public class n_2 {
    public final String id;
    public final String description;
    public final I_2 values;

    public n_2(String id, String description, I_2 values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }
}
