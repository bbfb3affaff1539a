package app.readers;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** Queries that need no source: the system property names, and the default locale's name. */
public enum StaticQuery implements Function0 {
    RAW_SETTINGS,
    LOCALE_NAME;

    @Override
    public Object invoke() {
        if (this == LOCALE_NAME) {
            return Locale.getDefault().getDisplayName();
        }
        return new ArrayList<>(System.getProperties().stringPropertyNames());
    }
}
