package D4;

import kotlin.jvm.internal.Lambda;

/** Stand-in for the Kotlin runtime's lambda base under its shrunk name: hands on to kotlin-stdlib. */
public abstract class j_2 extends Lambda {

    public j_2(int arity) {
        super(arity);
    }
}
