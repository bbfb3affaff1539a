/*
 * Message with one int version field, exposing its shared default instance and a parseFrom that
 * delegates to x_2.t. Its k() follows the same operation table as KeyWithParams, except that the
 * builder request returns an EmptyMessageBuilder.
 */
package app.keys;

import M.j_2;
import T2.D_2;
import T2.Y_2;
import T2.c0_2;
import T2.i_2;
import T2.p_2;
import T2.w_2;
import T2.x_2;

public final class VersionInfo extends x_2 {
    private static final VersionInfo DEFAULT_INSTANCE;
    private static volatile Y_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo parseFrom(i_2 data, p_2 extensionRegistry) throws D_2 {
        // Passes the default instance, input and registry to x_2.t and casts the result; a D_2
        // propagates to the caller.
        return (VersionInfo) x_2.t(DEFAULT_INSTANCE, data, extensionRegistry);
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
                return new c0_2(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionInfo();
            case 4:
                return new EmptyMessageBuilder(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Y_2 parser = PARSER;
                // The parser is created lazily and only once, being rechecked under the class
                // lock; the volatile PARSER publishes it to threads that read without locking.
                if (parser == null) {
                    synchronized (VersionInfo.class) {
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
        VersionInfo versionInfo = new VersionInfo();
        // The default is stored before x_2.v registers it.
        DEFAULT_INSTANCE = versionInfo;
        x_2.v(VersionInfo.class, versionInfo);
    }
}
