package app.integrity;

import app.network.NetworkContext;
import app.network.NetworkSettings;
import app.network.RequestBatch;
import app.strings.StringDecoder;

/**
 * Base for checks that run as request batches and keep the shared network settings.
 */
public abstract class BaseCheck extends RequestBatch {
    public final NetworkSettings config;

    static {
        StringDecoder.decode(StringDecoder.unscramble("DF11ECFBB8C6FB8D9052BF7DA6"));
    }
    
    public BaseCheck(final NetworkContext environment, final NetworkSettings config) {
        super(environment);
        this.config = config;
    }
}
