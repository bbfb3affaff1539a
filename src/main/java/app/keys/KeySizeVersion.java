/*
 * A message holding two int fields, keySize_ as field 1 and version_ as field 2, with k()
 * answering indexed requests with a field description naming both, fresh instances, a
 * KeySizeVersionBuilder, the default instance or a shared parser. newBuilder and parseFrom both
 * start from the default instance registered in the static block.
 */
package app.keys;

import T2.D_2;
import T2.Y_2;
import T2.c0_2;
import T2.i_2;
import T2.p_2;
import T2.w_2;
import T2.x_2;

public final class KeySizeVersion extends x_2 {
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  // Field names are looked up by name through the message info built in k().
  private int keySize_;

  public final int getKeySize() {
    return keySize_;
  }

  /**
   * Writes the field directly on the given message, restoring the int default 0; a null message
   * throws NullPointerException.
   */
  public static void clearKeySize(KeySizeVersion message) {
    message.keySize_ = 0;
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private int version_;

  public static KeySizeVersionBuilder newBuilder() {
    // Throws ClassCastException if j() returns anything but a KeySizeVersionBuilder.
    return (KeySizeVersionBuilder) DEFAULT_INSTANCE.j();
  }
  public static KeySizeVersion parseFrom(
      i_2 data, p_2 extensionRegistry)
      throws D_2 {
    return (KeySizeVersion) t(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object k(int method) {
    // Maps the requested operation code to its switch index.
    switch (M.j_2.c(method)) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = {"keySize_", "version_"};
        return new c0_2(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new KeySizeVersion();
      }
      case 4: {
        return new KeySizeVersionBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Y_2 parser = PARSER;
        // The lock is taken only while PARSER is still null; the re-read inside it keeps a second
        // w_2 from being made.
        if (parser == null) {
          synchronized (KeySizeVersion.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2();
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      }
      throw new UnsupportedOperationException();
  }

  private static final KeySizeVersion DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeySizeVersion();
    x_2.v(
        KeySizeVersion.class, DEFAULT_INSTANCE);
  }

  private static volatile Y_2 PARSER;

}
