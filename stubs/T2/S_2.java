package T2;

/** Stand-in for the protobuf-lite message runtime, which can't be had under these names: what a builder offers. */
public interface S_2 {

    x_2 a();
}
