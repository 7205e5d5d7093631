/*
 * Logs the run and a skip message, then reports success; the continuation is never suspended on,
 * so doWork returns its result synchronously.
 */
package com.velrobex.yunocalendar.job;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import datamanager.DataManager;
import logging.AppLogger;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Backend sync is not available, so the work is skipped and reported as successful.
public final class SyncCalendarNotesAndBirthdayWorker extends CoroutineWorker {

    public static final Companion Companion = new Companion(null);

    /**
     * Public and never assigned in this class; doWork does not read it.
     */
    public DataManager dataManager;

    public SyncCalendarNotesAndBirthdayWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        Object[] objects = new Object[0];
        AppLogger.LogChannel channel = AppLogger.channel;
        channel.log("onRunJob", objects);
        Result result;
        // The try holds only log calls and the Success result, so the Failure branch is reached
        // only if logging throws.
        try {
            channel.log("downloadUserAccountNotesAndBirthdayFromCloudThenMerge() skipped: Backend not supported or user is not logged in.");
            result = new Result.Success();
        } catch (Exception e5) {
            AppLogger.logError("Error in downloadUserAccountNotesAndBirthdayFromCloudThenMerge()");
            e5.printStackTrace();
            result = new Result.Failure();
        }
        return result;
    }

    /**
     * Holds no members; its constructor ignores the marker argument, and the static field above is
     * the one instance created here.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
