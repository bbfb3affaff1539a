package app.integrity;

import app.network.DartExecutor;

/** The package scanner slot; its check is not in this tree. */
public final class NoOpAction extends EmptyCheck {

    public NoOpAction(DartExecutor environment) {
        super(environment);
    }
}
