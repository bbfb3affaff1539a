package M;

/** Stand-in for the message runtime's operation codes (see T2.x_2): code n is switch index n - 1. */
public final class j_2 {

    private j_2() {
    }

    public static int c(int method) {
        return method - 1;
    }
}
