/*
 * Created by KeySizeVersion.k() around that class's default instance; a() returns inherited field
 * a, clone() returns d_4().
 */
package app.keys;

import T2.S_2;
import T2.v_2;
import T2.x_2;

public final class KeySizeVersionBuilder extends v_2 implements S_2 {
  public KeySizeVersionBuilder(x_2 defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public final x_2 a() {
    return this.a;
  }

  @Override
  public final Object clone() {
    return d_4();
  }
}
