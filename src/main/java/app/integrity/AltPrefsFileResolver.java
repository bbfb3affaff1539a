package app.integrity;

import android.content.Context;

/** The protection settings' preferences file. */
public final class AltPrefsFileResolver extends PrefsFileResolver {
    /** Other names the file may have had; none is known here. */
    public static final String[] aliases = new String[0];

    public AltPrefsFileResolver(Context context, String name, String[] names) {
        super(context, name, names);
    }
}
