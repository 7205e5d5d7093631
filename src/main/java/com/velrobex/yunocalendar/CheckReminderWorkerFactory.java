/*
 * Creates CheckReminderWorker objects for WorkManager via Hilt's assisted factory. Each call
 * builds the worker from the given context and parameters, then gives it a data manager from the
 * held component's provider and a notifier.
 */
package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

import reminder.ReminderNotifier;

public class CheckReminderWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public CheckReminderWorkerFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        AppComponent appComponent = component.appComponent;
        CheckReminderWorker worker = new CheckReminderWorker(context, workerParams);
        worker.dataManager = appComponent.dataManagerProvider.get();
        // Each worker gets its own new ReminderNotifier instead of one taken from the component.
        worker.notifier = new ReminderNotifier();
        return worker;
    }
}
