package C4;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Kotlin runtime's no-argument function under its shrunk name. */
public interface a_2 extends Function0 {
}
