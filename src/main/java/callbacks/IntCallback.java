package callbacks;

/** Takes an int value. */
public interface IntCallback {

    void onValue(int value);
}
