package events;

import java.util.List;

/** Receives the parcelable items that a broadcast hands over. */
public interface ReleaseListener {

    void onReleased(List items);
}
