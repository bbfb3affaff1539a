package metrics;

/** Why stored events were dropped. */
public enum DropReason {
    MESSAGE_TOO_OLD,
    CACHE_FULL
}
