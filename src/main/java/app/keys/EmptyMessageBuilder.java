/*
 * A v_2 builder carrying a fixed variant number; EmptyMessage.k() creates it with variant 0, and
 * every branch of a() and clone() makes the same call whatever the variant.
 */
package app.keys;

import T2.S_2;
import T2.v_2;
import T2.x_2;

public final class EmptyMessageBuilder extends v_2 implements S_2 {
  // Selects which message type this shared builder serves.
  public final int variant;

  public EmptyMessageBuilder(x_2 defaultInstance, int variant) {
    super(defaultInstance);
    this.variant = variant;
  }

  @Override
  public final x_2 a() {
    // Every variant hands back the same underlying instance.
    switch (variant) {
      case 0:
        return a;
      case 1:
        return a;
      case 2:
        return a;
      case 3:
        return a;
      case 4:
        return a;
      default:
        return a;
    }
  }

  @Override
  public final Object clone() {
    // Like a(), each case calls d_4(), so the variant never changes the result.
    switch (variant) {
      case 0:
        return d_4();
      case 1:
        return d_4();
      case 2:
        return d_4();
      case 3:
        return d_4();
      case 4:
        return d_4();
      default:
        return d_4();
    }
  }
}
