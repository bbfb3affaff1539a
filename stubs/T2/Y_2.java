package T2;

/** Stand-in for the protobuf-lite message runtime: a message type's parser. */
public interface Y_2 {
}
