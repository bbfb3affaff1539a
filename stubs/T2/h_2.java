package T2;

/** Stand-in for the protobuf-lite message runtime: a byte string over a copied array. */
public class h_2 extends i_2 {

    public h_2(byte[] bytes) {
        super(bytes);
    }
}
