package components;

import listeners.ResultHandler;

/** Stand-in for Firebase's deferred component provider, which can't be had here: set once, then its waiting handler is taken. */
public class ProvideSignalTask {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public ResultHandler listener;
}
