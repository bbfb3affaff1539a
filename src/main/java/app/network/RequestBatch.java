/*
 * Subclasses supply shouldRun and check, and the final isEnabled and apply pass the module calls
 * on to them. The report methods gather findings in an insertion-ordered set guarded by this
 * object's lock. dispatch copies that set under the lock and then queues a ThreatInfo on the
 * reporter's queue under the queue's own lock. updateStatus stores a result in the environment's
 * status map under the check's name.
 */
package app.network;

import android.content.Context;
import android.os.SystemClock;

import app.integrity.CertificateReport;
import app.integrity.CheckModule;
import app.integrity.CheckResult;
import app.integrity.JsonStringList;
import app.integrity.JsonWritable;
import app.integrity.StringJsonField;
import app.integrity.ThreatInfo;
import app.integrity.ThreatReporter;
import app.tasks.NativeLibraryHandle;

import checks.Detector;

import concurrency.ExecutorProvider;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import results.ResultTable;

/**
 * The base of the protection checks. A check runs its task (timed), records its status in the
 * engine's status table, keeps what it found, and hands a failure to the engine's threat reporter.
 */
public abstract class RequestBatch implements CheckModule, Detector {
    public final DartExecutor environment;
    /**
     * A LinkedHashSet keeps findings in the order they were first reported and drops any that
     * equal one already held.
     */
    public final LinkedHashSet<JsonWritable> findings = new LinkedHashSet<>();
    public final ResultTable results = new ResultTable();

    public RequestBatch(DartExecutor environment) {
        this.environment = environment;
    }

    /** Whether the check runs at start. */
    public abstract boolean shouldRun();

    public abstract void check(Context context);

    @Override
    public final boolean isEnabled() {
        return shouldRun();
    }

    @Override
    public final void apply(Context context) {
        check(context);
    }

    public static CheckResult timed(Task task) {
        long start = SystemClock.elapsedRealtime();
        CheckResult result = task.run();
        // checkedAt gets the time task.run took in milliseconds, not a timestamp; a start of 5000
        // and an end of 5012 give 12.
        result.checkedAt = SystemClock.elapsedRealtime() - start;
        return result;
    }

    public static void addFlag(ExecutorProvider runState, int flag) {
        runState.add(flag);
    }

    public static boolean isGreaterThanTwo(Integer value) {
        // Null counts as not greater, so a missing value never passes.
        return value != null && value > 2;
    }

    @Override
    public synchronized void report(String key, String value) {
        findings.add(new StringJsonField(key, value));
    }

    public synchronized void reportValues(String key, List values) {
        findings.add(new JsonStringList(key, values));
    }

    public synchronized void recordCertificate(String key, X509Certificate certificate) {
        findings.add(new CertificateReport(key, certificate));
    }

    public synchronized void reportCertificates(String keyPrefix, List certificates) {
        // Each key is the prefix plus the list index, so prefix "cert" gives cert0, cert1 and so
        // on; every item must be an X509Certificate or the cast throws.
        for (int i = 0; i < certificates.size(); i++) {
            findings.add(new CertificateReport(keyPrefix + i, (X509Certificate) certificates.get(i)));
        }
    }

    /**
     * The cast needs the environment's asset manager to be a NativeLibraryHandle; any other type
     * throws ClassCastException.
     */
    public void updateStatus(String name, CheckResult result) {
        ((NativeLibraryHandle) environment.assetManager).statuses.put(name, result);
    }

    /** Queues a threat report of this check with what it found so far. */
    public void dispatch(Object flag, String name) {
        List<JsonWritable> found;
        synchronized (this) {
            // Copying under the lock gives the report a fixed snapshot, and because this lock is
            // released before the queue's lock is taken, the two are never held together.
            found = new ArrayList<>(findings);
        }
        ThreatReporter reporter = (ThreatReporter) environment.delegate;
        synchronized (reporter.queue) {
            reporter.queue.add(new ThreatInfo((app.integrity.DependencyProvider) environment.jni, name, flag, found));
        }
    }
}
