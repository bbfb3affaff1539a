package R;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: playback parameters: the speed. */
public class H_2 {
    public final float speed;

    public H_2(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof H_2 && ((H_2) o).speed == speed;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(speed);
    }
}
