/*
 * Scans installed packages as a timed job and reports any matches under "installedPackages".
 * execute opens the package caches first, then runs InstalledPackageScanner with this job and two
 * new insertion-ordered sets. Entries waiting in payloads move into findings and get dispatched
 * with no flag only when the result has a failure. shouldRun always answers false, and check just
 * calls execute.
 */
package app.integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.cache.PackageCaches;
import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.RequestBatch;
import app.shared.SigningConfig;
import app.tasks2.ReleaseListener;

/**
 * The installer scan job: scans the installed packages against the lists of the signing config
 * (names, APK digests, permission groups, name prefixes) and reports the matches.
 */
public final class ScanState extends RequestBatch {
    public final BroadcastSender settings;
    public final ReleaseListener releaseListener;
    public final List<JsonWritable> payloads = new ArrayList<>();

    public ScanState(DartExecutor environment, BroadcastSender settings, ReleaseListener releaseListener) {
        super(environment);
        this.settings = settings;
        this.releaseListener = releaseListener;
    }

    /** A package matches when its name starts with one of the config's extra prefixes. */
    public boolean checkPackage(PackageManager packageManager, PackageInfo packageInfo, ListenerSet listenerSet) {
        // releaseListener.config must be a SigningConfig. A null extras array makes every package
        // a non-match.
        String[] prefixes = ((SigningConfig) releaseListener.config).extras;
        if (prefixes != null) {
            for (String prefix : prefixes) {
                // The match is case-sensitive and stops at the first prefix in array order. For
                // "com.example.app" with prefixes {"com.", "com.example"}, only "com." is
                // recorded.
                if (packageInfo.packageName.startsWith(prefix)) {
                    listenerSet.register(new StringJsonField("packagePrefix", prefix));
                    return true;
                }
            }
        }
        return false;
    }

    public void execute(Context context) {
        PackageCaches.open(context);
        CheckResult result = RequestBatch.timed(new InstalledPackageScanner(context.getPackageManager(), this, new LinkedHashSet(), new LinkedHashSet()));
        updateStatus("installedPackages", result);
        if (result.hasFailure()) {
            // The copy and the clear happen under one lock on this job. Code that also
            // synchronizes on it sees payloads either before or after the move, never half-moved.
            synchronized (this) {
                findings.addAll(payloads);
                payloads.clear();
            }
            dispatch(null, "installedPackages");
        }
    }

    @Override
    public boolean shouldRun() {
        return false;
    }

    @Override
    public void check(Context context) {
        execute(context);
    }
}
