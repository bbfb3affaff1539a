package R;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: audio attributes: the usage. */
public class c {
    public final int usage;

    public c(int usage) {
        this.usage = usage;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c && ((c) o).usage == usage;
    }

    @Override
    public int hashCode() {
        return usage;
    }
}
