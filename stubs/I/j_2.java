package I;

import android.os.Parcel;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a saved state whose last int the creator reads. */
public class j_2 {
    public int a;

    public j_2(Parcel in) {
    }
}
