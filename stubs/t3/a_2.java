package t3;

/** Stand-in for a Firebase piece, which can't be had here: a library's name and version. */
public class a_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
