/*
 * Message holding a KeyParams and an int key size, with one shared default instance built in the
 * static block. The static setters write the fields directly. getParams hides an unset params_
 * behind the KeyParams default. For each operation index, k() hands back metadata, a new instance,
 * a builder, the default or a lazily made parser.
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

public final class KeyWithParams extends x_2 {
    private static final KeyWithParams DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Y_2 PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private int keySize_;
    private KeyParams params_;

    public static void setKeySize(KeyWithParams keyWithParams, int value) {
        keyWithParams.keySize_ = value;
    }

    public static void setParams(KeyWithParams keyWithParams, KeyParams value) {
        // getClass() throws NullPointerException for a null target before anything is written;
        // value is not checked.
        keyWithParams.getClass();
        keyWithParams.params_ = value;
    }

    public static KeyWithParams parseFrom(i_2 data, p_2 extensionRegistry) throws D_2 {
        return (KeyWithParams) x_2.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyWithParamsBuilder newBuilder() {
        return (KeyWithParamsBuilder) DEFAULT_INSTANCE.j();
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // A null params_, whether never set or set to null, reads as
        // KeyParams.getDefaultInstance().
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final int getKeySize() {
        return this.keySize_;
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
                // The strings match the private field names params_ and keySize_, so a field
                // rename must change them too.
                return new c0_2(DEFAULT_INSTANCE, "", new Object[]{"params_", "keySize_"});
            case 3:
                return new KeyWithParams();
            case 4:
                return new KeyWithParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Y_2 parser = PARSER;
                // The recheck under the class lock means that racing threads store only one w_2.
                // Because PARSER is volatile, readers outside the lock see it.
                if (parser == null) {
                    synchronized (KeyWithParams.class) {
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
        KeyWithParams keyWithParams = new KeyWithParams();
        // DEFAULT_INSTANCE is set before x_2.v runs, so the field is already populated during
        // registration.
        DEFAULT_INSTANCE = keyWithParams;
        x_2.v(KeyWithParams.class, keyWithParams);
    }
}
