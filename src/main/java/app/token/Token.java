package app.token;

/** The token that a keystore check hands back once it has run. */
public final class Token {
}
