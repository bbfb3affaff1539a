package profile;

import java.io.Serializable;

/** Hears what the profile installer did. */
public interface Listener {

    void logCompressedProfile();

    void logInstallResult(int code, Serializable data);
}
