/*
 * Supplies UploadPushNotificationTokenWorker objects to WorkManager through Hilt's assisted
 * factory. Each call builds the worker from WorkManager's context and parameters, then fills
 * dataManager from a provider on the held component.
 */
package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker;

public class UploadPushNotificationTokenWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public UploadPushNotificationTokenWorkerFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        AppComponent appComponent = component.appComponent;
        UploadPushNotificationTokenWorker worker = new UploadPushNotificationTokenWorker(context, workerParams);
        // Set after the constructor runs, so dataManager is still unset during construction.
        worker.dataManager = appComponent.dataManagerProvider.get();
        return worker;
    }
}
