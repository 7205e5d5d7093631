package com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarResultMapper;
import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * One month's page of the holiday list: the holidays of month (1 to 12) of year, in the order of
 * the year's festival file.
 */
public class HolidayViewModel extends BaseViewModel<BaseNavigator> {

    public final MutableLiveData<ArrayList<CalvoRio>> holidays = new MutableLiveData<>();

    /**
     * Shown in place of the list when the month has no holiday.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    public int year = Calendar.getInstance().get(Calendar.YEAR);

    public int month = 1;

    public HolidayViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Reads the year's festivals off the main thread and keeps the month's (CalendarResultMapper
     * kind 3).
     */
    @SuppressWarnings("unchecked")
    public void loadHolidays() {
        setLoading(true);
        compositeDisposable.add(dataManager.getFestYear(year)
                .map(new CalendarResultMapper(this, month))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(days -> {
                    ArrayList<CalvoRio> list = (ArrayList<CalvoRio>) days;
                    holidays.setValue(list);
                    isEmpty.set(list.isEmpty());
                    setContentLoaded(true);
                    setLoading(false);
                }, throwable -> {
                    setLoading(false);
                    handleError((Throwable) throwable);
                }));
    }
}
