package X1;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: why an event was dropped. */
public enum c {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
