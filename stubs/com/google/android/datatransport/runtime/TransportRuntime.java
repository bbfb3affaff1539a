package com.google.android.datatransport.runtime;

import android.content.Context;

import app.backend.TransportBackend;
import app.encoding.TransportConfig;
import app.scheduling.TransportScheduler;
import app.storage.EventDatabase;
import app.transport.TaskDispatcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;

import config.EncoderConfigHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import serialization.EncoderOptions;

import uploads.DatabaseTask;

/**
 * Stand-in for datatransport's runtime, outside code that the SDKs start: the event store, the
 * scheduler that events are logged through (backend "cct"), the work scheduler and the uploader,
 * which sends to the upload address it is given. Starting it schedules the uploads of the events
 * already stored.
 */
public class TransportRuntime {
    private static volatile TransportRuntime instance;

    public final b2.h_2 store;
    public final TransportScheduler scheduler;
    public final a2.j_2 uploader;

    private TransportRuntime(Context context, String uploadUrl) {
        store = new b2.h_2(context, "com.google.android.datatransport.events", System::currentTimeMillis,
                new EventDatabase.Config(7L * 24 * 60 * 60 * 1000), new b2.a_2(200));
        JobInfoScheduler jobs = new JobInfoScheduler(context);
        Map<String, TransportBackend> backends = Collections.singletonMap("cct",
                new TransportConfig(40000, new EncoderConfigHolder(new EncoderOptions(new HashMap(), new HashMap(), null, true))));
        scheduler = new TransportScheduler(backends, store, jobs);
        uploader = new a2.j_2(store, store, backends, uploadUrl);
        new TaskDispatcher(new DatabaseTask(store, jobs), 0).execute();
    }

    public static void initialize(Context context, String uploadUrl) {
        instance = new TransportRuntime(context, uploadUrl);
    }

    public static TransportRuntime getInstance() {
        return instance;
    }
}
