/*
 * Clears the DataManager cache, logs that the order-id upload was skipped and reports success, all
 * synchronously without using the continuation.
 */
package com.velrobex.yunocalendar.job;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import datamanager.DataManager;
import logging.AppLogger;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Backend upload is not available, so the work is skipped and reported as successful.
public final class UploadUserOrderIdWorker extends CoroutineWorker {

    public static final Companion Companion = new Companion(null);

    /**
     * Must be assigned before doWork runs, since doWork calls clearCache on it.
     */
    public DataManager dataManager;

    public UploadUserOrderIdWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        Object[] objects = new Object[0];
        AppLogger.LogChannel channel = AppLogger.channel;
        channel.log("onRunJob", objects);
        try {
            // Runs before the skip log. If clearCache throws, the skip log never runs; the error
            // is logged with a stack trace and Failure is returned.
            dataManager.clearCache();
            channel.log("Skipped Update User Order ID on server: Does not support Backend or User is not logged in.");
            return new Result.Success();
        } catch (Exception e5) {
            AppLogger.logError("Error updating User Order ID on server.");
            e5.printStackTrace();
            return new Result.Failure();
        }
    }

    /**
     * Holds no members and, unlike the push-token worker's Companion, offers no enqueue helper.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
