package fips;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/** Whether only FIPS-validated crypto may be used; off unless set. */
public final class FipsSettings {
    public static final AtomicBoolean onlyFips = new AtomicBoolean(false);
    public static final Logger logger = Logger.getLogger(FipsSettings.class.getName());

    private FipsSettings() {
    }
}
