package J0;

import android.os.Parcel;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a metadata entry that reads none of its fields from the parcel. */
public class b_2 {

    public b_2(Parcel in) {
    }
}
