package R;

import android.os.Parcel;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a metadata entry that reads none of its fields from the parcel. */
public class l_2 {

    public l_2(Parcel in) {
    }
}
