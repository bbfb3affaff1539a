/*
 * A message with an int version_ (field 1) and an i_2 keyValue_ (field 2), each with a getter and
 * a static writer that edits a given message in place. k() returns by index a field description
 * naming both fields, fresh instances, a VersionedKeyValueBuilder, the default instance or a
 * lazily built parser. newBuilder and parseFrom start from the default instance set up in the
 * static block.
 */
package app.keys;

import T2.D_2;
import T2.Y_2;
import T2.c0_2;
import T2.h_2;
import T2.i_2;
import T2.p_2;
import T2.w_2;
import T2.x_2;

public final class VersionedKeyValue extends x_2 {
  public static final int VERSION_FIELD_NUMBER = 1;
  // Field names are looked up by name through the message info built in k().
  private int version_;

  public final int getVersion() {
    return version_;
  }

  public static void clearVersion(VersionedKeyValue message) {
    message.version_ = 0;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  /**
   * Starts as i_2.b, so getKeyValue returns that value, not null, until setKeyValue replaces it.
   */
  private i_2 keyValue_ = i_2.b;

  public final i_2 getKeyValue() {
    return keyValue_;
  }

  /**
   * Takes an h_2, which must be a subtype of i_2 for this assignment to compile; the value is
   * stored as given.
   */
  public static void setKeyValue(VersionedKeyValue message, h_2 value) {
    message.keyValue_ = value;
  }

  public static VersionedKeyValueBuilder newBuilder() {
    return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.j();
  }
  public static VersionedKeyValue parseFrom(
      i_2 data, p_2 extensionRegistry)
      throws D_2 {
    return (VersionedKeyValue) t(DEFAULT_INSTANCE, data, extensionRegistry);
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
        Object[] objects = {"version_", "keyValue_"};
        return new c0_2(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new VersionedKeyValue();
      }
      case 4: {
        return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Y_2 parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValue.class) {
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
      // Reached for any index outside 0 to 6.
      throw new UnsupportedOperationException();
  }

  private static final VersionedKeyValue DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VersionedKeyValue();
    x_2.v(
        VersionedKeyValue.class, DEFAULT_INSTANCE);
  }

  private static volatile Y_2 PARSER;

}
