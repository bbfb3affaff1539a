package app.localization;

import android.content.Context;

import java.util.Locale;

/** Looks up the app's strings in a given locale. */
public final class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    /** The locale of a language tag such as "en-US" or "en_US". */
    public static Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag.replace('_', '-'));
    }
}
