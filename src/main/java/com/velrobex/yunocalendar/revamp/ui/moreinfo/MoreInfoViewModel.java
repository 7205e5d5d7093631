/*
 * Holds the more-info screen's bindable loading and empty flags and starts the load through
 * CalendarTask, keeping its subscription in the base class's disposables.
 */
package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import scheduler.SchedulerProvider;
import app.calendar.CalendarTask;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;

public class MoreInfoViewModel extends BaseViewModel<MoreInfoView> {

    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public MoreInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setLoading(false);
        setContentLoaded(true);
    }

    /**
     * Loads the entries; CalendarTask hands them to MoreInfoConsumer, which shows them.
     */
    public void fetchMoreInfo() {
        // Raised first so the UI shows loading while the task runs; only the IOException path
        // below lowers it.
        isLoading.set(true);
        try {
            compositeDisposable.add((Disposable) new CalendarTask(this).call());
        } catch (IOException e) {
            // A failed start leaves nothing to wait for, so loading is cleared before the error is
            // reported.
            isLoading.set(false);
            handleError(e);
        }
    }
}
