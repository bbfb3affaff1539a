package app.primitives;

/** Wraps primitives of one input class. */
public interface WrapperSpec {

    Class inputPrimitiveClass();
}
