/*
 * A message class with no fields whose k() returns, by index, a constant byte, null, a field
 * description, a new instance, an EmptyMessageBuilder, the default instance or a lazily created
 * parser. The static block creates and registers the single default instance that parseFrom and
 * k() share.
 */
package app.keys;

import T2.D_2;
import T2.Y_2;
import T2.c0_2;
import T2.i_2;
import T2.p_2;
import T2.w_2;
import T2.x_2;

public final class EmptyMessage extends x_2 {

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessage parseFrom(
      i_2 data, p_2 extensionRegistry)
      throws D_2 {
    return (EmptyMessage) t(DEFAULT_INSTANCE, data, extensionRegistry);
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
        // Null takes the place of the field-name array, as the class has no fields to list.
        return new c0_2(DEFAULT_INSTANCE, "\0\0", null);
      }
      case 3: {
        return new EmptyMessage();
      }
      case 4: {
        return new EmptyMessageBuilder(DEFAULT_INSTANCE, 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Y_2 parser = PARSER;
        // Checked twice, outside and inside the class lock, so only one w_2 is ever published to
        // the volatile PARSER.
        if (parser == null) {
          synchronized (EmptyMessage.class) {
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

  private static final EmptyMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EmptyMessage();
    x_2.v(
        EmptyMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile Y_2 PARSER;

}
