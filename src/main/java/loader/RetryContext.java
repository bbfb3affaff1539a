package loader;

/** Tells which fallbacks a failed load may still use. */
public interface RetryContext {

    boolean isFallbackAvailable(int type);
}
