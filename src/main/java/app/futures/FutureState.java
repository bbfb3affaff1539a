package app.futures;

import java.util.ArrayList;
import java.util.List;

/** A future's state: its value once set (a FailureResult for a failure), and what to run then. */
public class FutureState {
    public volatile Object value;
    public final List<Runnable> listeners = new ArrayList<>();

    public boolean isDone() {
        return value != null;
    }
}
