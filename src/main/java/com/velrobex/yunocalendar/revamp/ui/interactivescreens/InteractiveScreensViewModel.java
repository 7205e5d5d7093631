package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import androidx.databinding.ObservableBoolean;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;

import app.model.CalendarCellItem;
import datamanager.DataManager;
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
     * Reads the day (month 1 to 12) from the year's file and shows it; a day not in the data
     * reports an error.
     */
    public void showSpecificCell(int year, int month, int day) {
        compositeDisposable.add(dataManager.getCalYear(year)
                .map(calYear -> {
                    for (CalCell cell : CalendarMonthViewModel.findMonth(calYear, month).getCalCells()) {
                        if (cell.getDay() == day) {
                            return new CalendarCellItem(cell);
                        }
                    }
                    throw new IllegalStateException("No day " + year + "-" + month + "-" + day + " in the data");
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(item -> {
                    if (navigator != null) {
                        navigator.showCell(item, 0);
                    }
                }, throwable -> {
                    if (navigator != null) {
                        navigator.showError(throwable);
                    }
                }));
    }
}
