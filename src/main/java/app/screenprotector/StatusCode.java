package app.screenprotector;

/** A threat or state event for the Dart side; code is the number of the extra that reports it. */
public enum StatusCode {
    CODE_J(0),
    CODE_D(1),
    CODE_N(2),
    CODE_C(3),
    CODE_P(4),
    CODE_G(5),
    CODE_F(6),
    CODE_H(7),
    CODE_I(8),
    CODE_M(9),
    CODE_E(10),
    CODE_B(11),
    CODE_O(12),
    CODE_L(14),
    CODE_K(15);

    public final int code;

    StatusCode(int code) {
        this.code = code;
    }
}
