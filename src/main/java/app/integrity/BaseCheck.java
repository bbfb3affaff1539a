/*
 * Abstract base for checks that run as a request batch over a DartExecutor; it keeps the
 * BroadcastSender it was built with in a public field for subclasses to read.
 */
package app.integrity;

import app.network.DartExecutor;
import app.network.BroadcastSender;
import app.network.RequestBatch;
import app.strings.StringDecoder;

public abstract class BaseCheck extends RequestBatch {
    public final BroadcastSender config;

    static {
        StringDecoder.decode(StringDecoder.unscramble("DF11ECFBB8C6FB8D9052BF7DA6"));
    }
    
    public BaseCheck(final DartExecutor environment, final BroadcastSender config) {
        super(environment);
        this.config = config;
    }
}
