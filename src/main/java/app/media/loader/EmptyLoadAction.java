package app.media.loader;

import app.media.retry.RetryAction;

/** The loader actions that carry no delay. */
public final class EmptyLoadAction {
    public static final RetryAction noRetry = new RetryAction(2, -9223372036854775807L, false);

    private EmptyLoadAction() {
    }
}
