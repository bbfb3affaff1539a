package registry;

import events.ReleaseListener;

/** Where broadcast items go once the event hub is set up. */
public final class ListenerRegistry {
    public static ReleaseListener releaseListener;

    private ListenerRegistry() {
    }
}
