package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The Kotlin standard library's empty set. */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }
}
