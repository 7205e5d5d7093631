package com.velrobex.yunocalendar.revamp.ui.holiday;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.calendar.CalendarResultMapper;
import app.holiday.callback.ErrorConsumer;
import app.holiday.callback.HolidayCountConsumer;
import datamanager.DataManager;
import io.reactivex.rxjava3.core.Single;
import scheduler.SchedulerProvider;

/**
 * The holiday list screen: a year of holidays, one page per month, opened on the month of today
 * (or on January for another year).
 */
public class MainHolidayViewModel extends BaseViewModel<MainHolidayNavigator> {

    /**
     * How many days ahead the opening page's list covers.
     */
    public static final int DEFAULT_DAYS_AHEAD = 30;

    public int year = Calendar.getInstance().get(Calendar.YEAR);

    public MainHolidayViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Selects the page of the month (1 to 12) once the pager has its pages (the next main-thread
     * turn).
     */
    @SuppressWarnings("unchecked")
    public void selectMonth(int month) {
        compositeDisposable.add(Single.just(month).observeOn(schedulerProvider.ui())
                .subscribe(new CalendarResultMapper(this, month), new ErrorConsumer(this, 0)));
    }

    /**
     * Opens on today's month when the year is this one, else on January of the year; the date
     * goes to the screen after a short delay that lets the pager lay out its pages.
     */
    @SuppressWarnings("unchecked")
    public void showStartDate() {
        Calendar today = Calendar.getInstance();
        boolean thisYear = today.get(Calendar.YEAR) == year;
        int month = thisYear ? today.get(Calendar.MONTH) + 1 : 1;
        int day = thisYear ? today.get(Calendar.DAY_OF_MONTH) : 1;
        compositeDisposable.add(Single.timer(100, TimeUnit.MILLISECONDS, schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe(new HolidayCountConsumer(this, year, month, day, DEFAULT_DAYS_AHEAD), new ErrorConsumer(this, 1)));
    }
}
