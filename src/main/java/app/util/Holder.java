package app.util;

/** Four values carried together; each user reads them by position. */
public class Holder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Holder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
