/*
 * Made by VersionedKeyValueAlt.k() from its default instance; a() returns inherited field a and
 * clone() returns d_4().
 */
package app.keys;

import T2.S_2;
import T2.v_2;
import T2.x_2;

public final class VersionedKeyValueAltBuilder extends v_2 implements S_2 {
  public VersionedKeyValueAltBuilder(x_2 defaultInstance) {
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
