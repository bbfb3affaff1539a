/*
 * Wraps the hook check's environment check 4 as a task. Each call to run builds a fresh
 * EnvironmentChecks from the check and context kept here and returns its result directly on the
 * caller's thread.
 */
package app.integrity;

import android.content.Context;
import android.content.pm.PackageManager;

import app.network.Task;

/** Runs the hook check's environment check 4 as a timed task. */
public final class OsStringLookupStrategy implements Task {
    public final HookCheck check;
    public final Context context;
    public final PackageManager packageManager;
    public final int role;

    public OsStringLookupStrategy(HookCheck check, Context context, PackageManager packageManager, int role) {
        this.check = check;
        this.context = context;
        this.packageManager = packageManager;
        this.role = role;
    }

    @Override
    public CheckResult run() {
        return new EnvironmentChecks(4, check, context).run();
    }
}
