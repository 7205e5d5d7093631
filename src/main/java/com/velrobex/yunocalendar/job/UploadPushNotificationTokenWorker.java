/*
 * Handles the push-token upload step: the worker only logs and reports success, and its Companion
 * enqueues it as unique one-time work that needs a network. Callers reach it through
 * Companion.enqueueWorker. doWork never reads the dataManager field or the continuation and
 * returns synchronously.
 */
package com.velrobex.yunocalendar.job;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.CoroutineWorker;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import datamanager.DataManager;
import logging.AppLogger;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Backend upload is not available, so the work is skipped and reported as successful.
public final class UploadPushNotificationTokenWorker extends CoroutineWorker {

    public static final Companion Companion = new Companion(null);

    public DataManager dataManager;

    public UploadPushNotificationTokenWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        Object[] objects = new Object[0];
        AppLogger.LogChannel channel = AppLogger.channel;
        channel.log("onRunJob", objects);
        // The try holds only log calls and the Success result, so Failure comes back only if
        // logging throws.
        try {
            channel.log("Skipped Update Push Notification Token on server: Does not support Backend or User is not logged in.");
            return new Result.Success();
        } catch (Exception e5) {
            AppLogger.logError("Error updating Push Notification Token on server.");
            e5.printStackTrace();
            return new Result.Failure();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The worker waits for a connected network before it runs. Under the unique name,
         * APPEND_OR_REPLACE chains the new request after unfinished work of that name, or starts a
         * fresh chain when the earlier one failed or was cancelled. Repeated calls therefore queue
         * further runs and do not drop them.
         */
        public final void enqueueWorker(Context context) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            WorkManager manager = WorkManager.getInstance(context);
            WorkRequest request = new OneTimeWorkRequest.Builder(UploadPushNotificationTokenWorker.class)
                    .setConstraints(constraints)
                    .build();
            ExistingWorkPolicy policy = ExistingWorkPolicy.APPEND_OR_REPLACE;
            manager.beginUniqueWork("UploadPushNotificationTokenWorker", policy, (OneTimeWorkRequest) request)
                    .enqueue();
        }
    }
}
