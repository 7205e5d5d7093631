/*
 * Builds CheckAndDownloadUserProfileWorker instances for WorkManager under Hilt's assisted-factory
 * contract. create takes the context and parameters WorkManager supplies, constructs the worker,
 * then fills its dataManager from a provider on the held component.
 */
package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker;

public class CheckAndDownloadUserProfileWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public CheckAndDownloadUserProfileWorkerFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        AppComponent appComponent = component.appComponent;
        CheckAndDownloadUserProfileWorker worker = new CheckAndDownloadUserProfileWorker(context, workerParams);
        // The data manager is set only after construction, so the worker's constructor cannot rely
        // on it.
        worker.dataManager = appComponent.dataManagerProvider.get();
        return worker;
    }
}
