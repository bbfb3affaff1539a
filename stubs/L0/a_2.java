package L0;

import android.os.Parcel;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a metadata entry that reads none of its fields from the parcel. */
public class a_2 {

    public a_2(Parcel in) {
    }
}
