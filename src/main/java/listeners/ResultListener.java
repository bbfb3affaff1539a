package listeners;

/** Hears the result of an outside call; the checks pass none. */
public interface ResultListener {

    void onResult(Object result);
}
