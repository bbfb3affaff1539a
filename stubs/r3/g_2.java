package r3;

import android.content.Intent;

/** Stand-in for a Firebase piece, which can't be had here: handles a messaging intent. */
public interface g_2 {

    void a(Intent intent);
}
