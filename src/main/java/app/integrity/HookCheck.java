package app.integrity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.io.Closeable;
import java.util.Set;

import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.RequestBatch;
import app.tasks.NativeLibraryHandle;
import strings.StringDecoder;

/**
 * The hook check: environment check 4 looks for hooking frameworks by package, bridge file,
 * stack trace, manifest metadata and loaded libraries. The framework names are kept encoded and
 * are not part of this tree, so they stay empty and name-based probes never match.
 */
public final class HookCheck extends RequestBatch {
    public static final byte[] BRIDGE_CLASS = new byte[0];
    public static final byte[] BRIDGE_METHOD = new byte[0];
    public static final byte[] BRIDGE_METHOD_ALT = new byte[0];
    public static final byte[] SUSPICIOUS_PACKAGE = new byte[0];
    public static final byte[] SUSPICIOUS_PACKAGE_ALT = new byte[0];
    public static final byte[] TRACE_CLASS = new byte[0];
    public static final byte[] TRACE_HOOK_CLASS = new byte[0];
    public static final byte[] TRACE_HOOK_METHOD = new byte[0];
    // Compared by identity; both hold three bytes so that the stack probe index is negative.
    public static final byte[] CLEAN = new byte[3];
    public static final byte[] DETECTED = new byte[3];

    public final NativeLibraryHandle settings;
    public final BroadcastSender reporter;
    public final IntegrityReporter integrityReporter;

    public HookCheck(DartExecutor environment, NativeLibraryHandle settings, BroadcastSender reporter, IntegrityReporter integrityReporter) {
        super(environment);
        this.settings = settings;
        this.reporter = reporter;
        this.integrityReporter = integrityReporter;
    }

    /** An encoded name, decoded; empty when the name is not known. */
    public String decodeName(byte[] name) {
        return name.length == 0 ? "" : StringDecoder.decode(name);
    }

    public static Bundle metaDataOf(ApplicationInfo info) {
        return info.metaData;
    }

    public byte[] inspectMetaData(Bundle metaData) {
        String key = decodeName(BRIDGE_CLASS);
        return metaData != null && !key.isEmpty() && metaData.containsKey(key) ? DETECTED : CLEAN;
    }

    public byte[] inspectLibraries(Set<String> libraries) {
        String name = decodeName(BRIDGE_CLASS);
        for (String library : libraries) {
            if (!name.isEmpty() && library.contains(name)) {
                report(name, library);
                return DETECTED;
            }
        }
        return CLEAN;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean shouldRun() {
        return RequestBatch.isGreaterThanTwo(reporter.callback.getPrimaryFlag());
    }

    @Override
    public void check(Context context) {
        CheckResult result = RequestBatch.timed(new OsStringLookupStrategy(this, context, context.getPackageManager(), 0));
        RequestBatch.addFlag(reporter.executors, 1);
        settings.setFlag(CheckFlag.HOOK, result.isOk());
        updateStatus(StringDecoder.decode(StringDecoder.toBytes("CB06F3E4B2CFDC839B529770A272E6CD")), result);
        if (result.hasFailure()) {
            dispatch(null, StringDecoder.decode(StringDecoder.toBytes("CB06F3E4B2CFDC839B529770A272E6CD")));
        }
    }
}
