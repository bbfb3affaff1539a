/*
 * Loads a native library when the class initialises. Each instance starts a scheduler that runs a
 * DispatchRunnable, presumably over the queue. report turns a ThreatInfo into JSON and chooses one
 * of two endpoints by the running state of the listener's owner. It then formats an identifier
 * from the info's metadata, logs the JSON and hands everything to a native call. Only
 * JSONException is caught in report.
 */
package app.integrity;

import com.aheaditec.talsec_security.security.Natives;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.network.DartExecutor;
import app.network.EngineInitializer;
import app.tasks2.ReleaseListener;
import runtime.KotlinHelper;
import strings.StringDecoder;
import org.json.JSONException;

public final class ThreatReporter {

    public static final int INITIAL_VALUE;

    public final LinkedList<ThreatInfo> queue = new LinkedList<>();

    public final String sessionKey;

    public final DartExecutor config;

    static {
        INITIAL_VALUE = 0;
        // If the library can't be loaded, UnsatisfiedLinkError aborts class initialisation and the
        // class can't be used.
        System.loadLibrary(StringDecoder.decode(StringDecoder.toBytes("D818F3F0")));
    }

    public ThreatReporter(DartExecutor config, String sessionKey, EngineInitializer initializer) {
        this.sessionKey = sessionKey;
        this.config = config;

        // Each instance gets its own scheduler thread, which first runs after 1 second and then
        // every 5 seconds at a fixed rate.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(new DispatchRunnable(this, 0),
            1L, 5L, TimeUnit.SECONDS);
    }
    
    public final void report(ThreatInfo info) {
        try {
            // The cast throws ClassCastException, not caught here, if assetManager is not a
            // ReleaseListener.
            ReleaseListener listener = (ReleaseListener) config.assetManager;
            
            String threatInfoStr = info.toJson().toString();
            
            // Compares two decoded constants and returns before sending anything when they are
            // equal.
            if (StringDecoder.decode(StringDecoder.toBytes("C911F6F7BAD0DC")).equals(StringDecoder.decode(StringDecoder.toBytes("DF11F8E7BC")))) {
                StringDecoder.decode(StringDecoder.toBytes("F73BDD"));
                return;
            }

            String endpoint = ((DartExecutor) listener.owner).isRunning ?
                StringDecoder.decode(StringDecoder.toBytes("D300EEE2A89996CB8F43B361B839F4CA634CBB134D8791DCD2F35A0D973DE3D2")) :
                    StringDecoder.decode(StringDecoder.toBytes("D300EEE2A89996CB8F43B361B839F4CA634CBB134D8791DCD2F35A0D833DE3D2"));
            

            // The identifier is cast to String, so any other type throws ClassCastException, which
            // this method does not catch.
            String identifier = String.format(StringDecoder.decode(StringDecoder.toBytes("E830D1BF92C7DC8A8A5FB07AA465AF9E2F5B")),
                    (String) info.details.metadata.identifier);
            KotlinHelper.log(threatInfoStr, StringDecoder.decode(StringDecoder.toBytes("DF15EEF3")));
            // Arguments go in this order: JSON text, endpoint, session key, identifier.
            Natives.a_4.e(threatInfoStr, endpoint, sessionKey, identifier);
        } catch (JSONException unused) {}
    }
}
