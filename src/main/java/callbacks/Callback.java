package callbacks;

/** Marks the objects that the media and upload code hand around as callbacks. */
public interface Callback {
}
