package R;

import android.os.Parcel;

import java.util.UUID;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a metadata entry that reads none of its fields from the parcel. */
public class l_2 {
    public SchemeData[] a = new SchemeData[0];
    public int d;

    public l_2(Parcel in) {
    }

    /** One DRM scheme's data. */
    public static class SchemeData {
        public final UUID b;

        public SchemeData(UUID uuid) {
            this.b = uuid;
        }
    }
}
