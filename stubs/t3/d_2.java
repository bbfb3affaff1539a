package t3;

import android.content.Context;

/** Stand-in for a Firebase piece, which can't be had here: works out a library's version from the app. */
public interface d_2 {

    String a(Context context);
}
