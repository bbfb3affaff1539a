/*
 * Reads a DeviceStatus from its own handle and turns it into a single flag. SAFE and TOLERATED
 * enable it, while every other status disables it. The flag is written to store under
 * CheckFlag.DEVICE_STATUS, and a disabled result is also reported through ErrorReporter with value
 * 1. isEnabled returns false, and apply just calls evaluate.
 */
package app.integrity;

import android.content.Context;

import app.network.BroadcastSender;
import app.tasks.NativeLibraryHandle;
import reporting.ErrorReporter;
import strings.StringDecoder;

public final class StatusEvaluator implements CheckModule {
    public final NativeLibraryHandle store;
    public final BroadcastSender host;
    public final NativeLibraryHandle prefs;

    static {
        StringDecoder.decode(StringDecoder.toBytes("F323C5F0BAC0D2819A69BD76B864E1D1784D"));
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public StatusEvaluator(Context context, NativeLibraryHandle store, BroadcastSender host) {
        this.store = store;
        this.host = host;
        // prefs is a separate handle opened on the given context with mode 2, distinct from the
        // store passed in.
        this.prefs = new NativeLibraryHandle(context, 2);
    }

    @Override
    public final void apply(Context context) {
        evaluate();
    }

    public final void evaluate() {
        boolean enabled;

        DeviceStatus status = this.prefs.readStatus();
        // A null status throws NullPointerException at the switch.
        switch (status) {
            case SAFE:  enabled = true;  break;
            case TOLERATED:  enabled = true;  break;
            case UNSAFE:  enabled = false; break;
            case BLOCKED:  enabled = false; break;
            // Any constant beyond the four named ones disables the flag; the decoded strings and
            // toString result here are discarded.
            default:
                enabled = false;
                StringDecoder.decode(StringDecoder.toBytes("F011E3E1AFCCCB81AE44B963A465E1D76F5B"));
                StringDecoder.decode(StringDecoder.toBytes("EE1AFFEAABC6DA909B52F665A07BE0DB3008"));
                status.toString();
                break;
        }
        // The result is unused; the call only throws if callback is null.
        this.host.callback.getClass();
        this.store.setFlag(CheckFlag.DEVICE_STATUS, enabled);
        // Only a disabled outcome is reported.
        if (!enabled) {
            ErrorReporter.report("F323C5F0BAC0D2819A69BD76B864E1D1784D", this.host, 1);
        }
    }
}
