package util;

/** Supplies a current int value. */
public interface ValueSupplier {

    int current();
}
