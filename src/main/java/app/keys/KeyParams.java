/*
 * Declares a key-parameter message with no fields of its own on top of x_2. The static block
 * creates one shared default instance. k answers each numbered request with the matching object,
 * including a parser that is made once on first request.
 */
package app.keys;

import M.j_2;
import T2.Y_2;
import T2.c0_2;
import T2.w_2;
import T2.x_2;

/** The parameters of a key; no field of them is read here. */
public final class KeyParams extends x_2 {
    private static final KeyParams DEFAULT_INSTANCE;
    private static volatile Y_2 PARSER = null;

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by the operation's ordinal.
    @Override
    public final Object k(int method) {
        switch (j_2.c(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new c0_2(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                // Each of these requests gets a new instance, unlike case 5, which returns the
                // shared default.
                return new KeyParams();
            case 4:
                return new EmptyMessageBuilder(DEFAULT_INSTANCE, 1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set. The
                // second read inside the lock stops two threads from each creating and publishing
                // a parser.
                Y_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        KeyParams keyParams = new KeyParams();
        DEFAULT_INSTANCE = keyParams;
        x_2.v(KeyParams.class, keyParams);
    }
}
