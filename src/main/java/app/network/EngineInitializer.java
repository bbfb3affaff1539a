/*
 * Wires up the integrity machinery for a context and starts it running. The constructor builds a
 * DartExecutor holding the dependencies, a state table and a ThreatReporter, and wraps a
 * broadcaster around the host's handler. It then creates the SecurityChecks dispatcher and
 * registers a heartbeat check. Next it starts a repeating round, applies every enabled check once,
 * launches two one-off threads, and schedules a background task. All of this starts inside the
 * constructor, so each instance leaves its own scheduled executors running.
 */
package app.network;

import app.integrity.DeviceInfo;
import app.integrity.DependencyProvider;
import app.integrity.DispatchRunnable;
import app.integrity.ScheduledCheck;
import app.integrity.SecurityChecks;
import app.integrity.Task;
import app.integrity.ThreatReporter;

import app.shared.SigningConfig;

import app.tasks.BackgroundTask;
import app.tasks.NativeLibraryHandle;

import app.tasks2.MessageTask;
import app.tasks2.TaskRunner;

import concurrency.ExecutorProvider;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EngineInitializer {
	public final DartExecutor engine;
	public final SecurityChecks dispatcher;
	/** The heartbeat that the scheduled round beats; TaskDispatcher's default role checks its timing. */
	public final ScheduledCheck heartbeat;
	
	static {
		// Loads the native library when the class is first initialized, before any constructor
		// body runs; the library name is decoded from the hex constant.
		System.loadLibrary(codec.StringDecoder.decode(codec.StringDecoder.parseHex("C811F9E7A9CACD9D")));
    }

    public EngineInitializer(
    		final Context context,
            final NativeLibraryHandle nativeLib,
            final String certificateHash, final DependencyProvider dependencies, final DartExecutor host, final SigningConfig signingConfig) {

        ExecutorProvider exec = new ExecutorProvider(context, 1);

        NativeLibraryHandle stateTable = new NativeLibraryHandle(3, new DeviceInfo(context), exec);
        DartExecutor dartExecutor = new DartExecutor();
        dartExecutor.jni = dependencies;
        // Enabled only when a certificate hash is given; with null it stays false.
        dartExecutor.isRunning = (certificateHash != null);
        dartExecutor.assetManager = stateTable;
        dartExecutor.cachedAutoInit = host;
        dartExecutor.delegate = new ThreatReporter(host, certificateHash, this);
        this.engine = dartExecutor;
        
        BroadcastSender broadcaster = new BroadcastSender(context, (MessageHandler)host.delegate, exec);
        this.dispatcher = new SecurityChecks(context, nativeLib, engine, dependencies, host, broadcaster);

        ScheduledCheck heartbeatCheck = new ScheduledCheck(engine, broadcaster);
        this.heartbeat = heartbeatCheck;
        CheckScheduler checkScheduler = new CheckScheduler(context, heartbeatCheck, exec);
        checkScheduler.register(context);
        {
	        // The heartbeat gets its own scheduler: the first beat comes after 15 s, then each
	        // later one 10 s after the previous beat ends.
	        if (checkScheduler.heartbeat != null) {
	        	final ScheduledCheck check = checkScheduler.heartbeat;
		        check.executor = Executors.newScheduledThreadPool(1);
		        check.scheduledTask = check.executor.scheduleWithFixedDelay(new DispatchRunnable(check, 2), 15, 10, TimeUnit.SECONDS);
	        }
	        
	        checkScheduler.scheduler.attach(checkScheduler);
        }
        
        DispatchRunnable roundCloser = new DispatchRunnable(exec, 1);
        ScheduledExecutorService roundExecutor = Executors.newScheduledThreadPool(1);
        // Starts at once and repeats 5 s after each run ends.
        roundExecutor.scheduleWithFixedDelay(roundCloser, 0L, 5L, TimeUnit.SECONDS);

        ArrayList<Task> tasks = (ArrayList<Task>) this.dispatcher.allChecks();
        // Null entries and disabled checks are skipped; each enabled check is applied once,
        // synchronously on the constructing thread.
        for (final Task check : tasks) {
            if ((check != null) && (check.isEnabled())) {
                check.apply(context);
            }
        }

        Thread scanThread = new Thread(new TaskRunner(this, context, signingConfig, 1));
        scanThread.start();

        ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);
        // First run after 180 s, then 180 s after each run ends.
        scheduledExecutor.scheduleWithFixedDelay(new BackgroundTask(this.dispatcher, context), 180L, 180L, TimeUnit.SECONDS);

        Thread laterPass = new Thread(new MessageTask(3, this, context));
        laterPass.start();
    }
}
