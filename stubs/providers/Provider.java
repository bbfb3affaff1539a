package providers;

import kotlin.Unit;

/** Stand-in for a Kotlin function object under its shrunk name: invoking it yields Unit. */
public class Provider {
    public static final Provider instance = new Provider();

    public Object invoke() {
        return Unit.INSTANCE;
    }
}
