package G0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a named int entry. */
public class a_2 {
    public final String name;
    public final int value;

    public a_2(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
