package T2;

/** Stand-in for the protobuf-lite message runtime: an extension registry, with no extensions. */
public class p_2 {
}
