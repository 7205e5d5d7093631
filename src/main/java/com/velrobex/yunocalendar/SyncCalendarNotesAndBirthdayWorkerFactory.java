/*
 * Builds SyncCalendarNotesAndBirthdayWorker instances when WorkManager asks Hilt's assisted
 * factory. create constructs the worker from the given context and parameters, then sets its
 * dataManager from the held component's provider before returning it.
 */
package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker;

public class SyncCalendarNotesAndBirthdayWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public SyncCalendarNotesAndBirthdayWorkerFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        AppComponent appComponent = component.appComponent;
        SyncCalendarNotesAndBirthdayWorker worker = new SyncCalendarNotesAndBirthdayWorker(context, workerParams);
        // Injected after construction, so the worker's constructor must not depend on dataManager.
        worker.dataManager = appComponent.dataManagerProvider.get();
        return worker;
    }
}
