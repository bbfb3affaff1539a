package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import app.events.EventMetadata;

import uploads.DatabaseTask;

/**
 * Stand-in for datatransport's work scheduler, outside code: it asks the system's job scheduler for
 * an upload job of a backend's events (at the default priority, once network is there), unless one
 * is pending and the caller does not force it.
 */
public class JobInfoScheduler implements DatabaseTask.Scheduler {
    private final Context context;

    public JobInfoScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void enqueue(Object metadata, int attempt, boolean force) {
        String backendName = ((EventMetadata) metadata).backend;
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        int jobId = backendName.hashCode();
        if (!force && jobs.getPendingJob(jobId) != null) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", backendName);
        extras.putInt("priority", R1.d_2.DEFAULT.ordinal());
        jobs.schedule(new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build());
    }
}
