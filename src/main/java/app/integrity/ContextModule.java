package app.integrity;

import android.content.Context;

import app.network.BroadcastSender;
import app.tasks.NativeLibraryHandle;

/** The keystore context module; prepare() runs before the periodic key handling. */
public final class ContextModule implements CheckModule {
    public final Context context;
    public final NativeLibraryHandle config;
    public final BroadcastSender settings;

    public ContextModule(Context context, NativeLibraryHandle config, BroadcastSender settings) {
        this.context = context;
        this.config = config;
        this.settings = settings;
    }

    public void prepare() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void apply(Context context) {
    }
}
