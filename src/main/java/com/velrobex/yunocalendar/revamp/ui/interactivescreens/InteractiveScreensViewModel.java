package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.Calendar;

import datamanager.DataManager;
import interactive.callbacks.CellLookupFunction;
import interactive.callbacks.InteractiveCallback;
import io.reactivex.rxjava3.core.Single;
import scheduler.SchedulerProvider;

/**
 * The calendar's month pager: the year's pages come from the intent; this finds the day the
 * screen was opened for. monitor shows the side panel of a day's details (wide screens).
 */
public class InteractiveScreensViewModel extends BaseViewModel<InteractiveScreensView> {

    public final ObservableBoolean monitor = new ObservableBoolean(false);

    public InteractiveScreensViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Looks the day (month 1 to 12) up in the year's data (CellLookupFunction) and shows it, or
     * the error of a day not in the data (InteractiveCallback).
     */
    public void showSpecificCell(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        compositeDisposable.add(Single.just(calendar)
                .flatMap(new CellLookupFunction(this, year, calendar))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new InteractiveCallback(this, 0), new InteractiveCallback(this, 1)));
    }
}
