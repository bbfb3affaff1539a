package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Log;

import app.tasks2.MessageTask;

import com.google.android.datatransport.runtime.TransportRuntime;

import java.io.IOException;

/**
 * Stand-in for Firebase's event upload job service, outside code: a job uploads the pending events
 * of the backend and priority that it names through the transport's uploader, off the main thread,
 * and then finishes (MessageTask 14).
 */
public class JobInfoSchedulerService extends JobService {
    public static final int a = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        U1.i_2 context = new U1.i_2(extras.getString("backendName"), null, R1.d_2.values()[extras.getInt("priority")]);
        new Thread(() -> {
            try {
                TransportRuntime.getInstance().uploader.upload(context);
            } catch (IOException e) {
                Log.e("JobInfoSchedulerService", "Upload failed", e);
            }
            new MessageTask(14, this, params).run();
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
