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
		// Loaded once at class initialization, before any constructor can run.
		System.loadLibrary(codec.StringDecoder.decode(codec.StringDecoder.parseHex("C811F9E7A9CACD9D")));
    }

    public EngineInitializer(
    		final Context context,
            final NativeLibraryHandle nativeLib,
            final String certificateHash, final DependencyProvider loader, final DartExecutor fcm, final SigningConfig sign) {

        ExecutorProvider exec = new ExecutorProvider(context, 1);

        NativeLibraryHandle tl = new NativeLibraryHandle(3, new DeviceInfo(context), exec);
        DartExecutor dartExecutor = new DartExecutor();
        dartExecutor.jni = loader;
        // The executor starts as running only when a certificate hash is given.
        dartExecutor.isRunning = (certificateHash != null);
        dartExecutor.assetManager = tl;
        dartExecutor.cachedAutoInit = fcm;
        dartExecutor.delegate = new ThreatReporter(fcm, certificateHash, this);
        this.engine = dartExecutor;
        
        BroadcastSender broadcaster = new BroadcastSender(context, (MessageHandler)fcm.delegate, exec);
        // Built after engine and broadcaster, because it takes both.
        this.dispatcher = new SecurityChecks(context, nativeLib, engine, loader, fcm, broadcaster);

        ScheduledCheck taskKindEngine = new ScheduledCheck(engine, broadcaster);
        this.heartbeat = taskKindEngine;
        CheckScheduler agentHelper = new CheckScheduler(context, taskKindEngine, exec);
        agentHelper.register(context);
        {
	        if (agentHelper.taskKind != null) {
	        	final ScheduledCheck r = agentHelper.taskKind;
		        r.executor = Executors.newScheduledThreadPool(1);
		        // The first check runs after 15 s, then 10 s after each run ends, on its own
		        // single thread.
		        r.scheduledTask = r.executor.scheduleWithFixedDelay(new DispatchRunnable(r, 2), 15, 10, TimeUnit.SECONDS);
	        }
	        
	        agentHelper.scheduler.attach(agentHelper);
        }
        
        DispatchRunnable sendMsgQueue = new DispatchRunnable(exec, 1);
        ScheduledExecutorService state = Executors.newScheduledThreadPool(1);
        // Starts at once and repeats 5 s after each run ends. toSeconds(5) is simply 5.
        state.scheduleWithFixedDelay(sendMsgQueue, 0L, TimeUnit.SECONDS.toSeconds(5), TimeUnit.SECONDS);

        ArrayList<Task> tasks = (ArrayList<Task>) this.dispatcher.allChecks();
        // Checks run synchronously on the constructing thread. Null and disabled entries are
        // skipped.
        for (final Task c : tasks) {
            if ((c != null) && (c.isEnabled())) {
                c.apply(context);
            }
        }

        Thread thread1 = new Thread(new TaskRunner(this, context, sign, 1));
        thread1.start();

        ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);
        // The first run is after 180 s, with 180 s between the end of one run and the start of the
        // next.
        scheduledExecutor.scheduleWithFixedDelay(new BackgroundTask(this.dispatcher, context), 180L, 180L, TimeUnit.SECONDS);

        Thread cb = new Thread(new MessageTask(3, this, context));
        cb.start();
    }
}
