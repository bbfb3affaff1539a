package T2;

import java.io.IOException;

/** Stand-in for the protobuf-lite message runtime: bytes that are not a valid message. */
public class D_2 extends IOException {

    public D_2(String message) {
        super(message);
    }
}
