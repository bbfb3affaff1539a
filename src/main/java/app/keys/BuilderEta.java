/*
 * Final builder type whose a() returns the inherited field a and whose clone() delegates to d_4().
 */
package app.keys;

import T2.S_2;
import T2.x_2;

public final class BuilderEta extends T2.v_2 implements S_2 {
    @Override
    public final x_2 a() {
        return a;
    }

    @Override
    public final Object clone() {
        return d_4();
    }

    public BuilderEta(x_2 defaultInstance) {
        super(defaultInstance);
    }
}
