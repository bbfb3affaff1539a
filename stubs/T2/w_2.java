package T2;

/** Stand-in for the protobuf-lite message runtime: the parser that messages build from their default instance. */
public class w_2 implements Y_2 {
}
