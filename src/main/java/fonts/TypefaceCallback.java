package fonts;

import android.graphics.Typeface;

/** Hears that a font was loaded. */
public interface TypefaceCallback {

    void onTypeface(Typeface typeface);
}
