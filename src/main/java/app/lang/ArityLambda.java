package app.lang;

import kotlin.jvm.internal.Lambda;

/** A function object that knows how many arguments it takes. */
public abstract class ArityLambda extends Lambda {

    public ArityLambda(int arity) {
        super(arity);
    }
}
