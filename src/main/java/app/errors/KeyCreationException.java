package app.errors;

import java.security.GeneralSecurityException;

public final class KeyCreationException extends GeneralSecurityException {

    public KeyCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
