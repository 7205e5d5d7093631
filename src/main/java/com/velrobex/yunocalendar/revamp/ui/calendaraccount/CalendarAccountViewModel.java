/*
 * Holds the calendar account screen's state: the selected account as an observable field for data
 * binding and the account list as LiveData. Both start empty.
 */
package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import model.CalendarAccount;
import datamanager.DataManager;
import scheduler.SchedulerProvider;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

@kotlin.Metadata
public final class CalendarAccountViewModel extends BaseViewModel<CalendarAccountView> {
    public final ObservableField<CalendarAccount> selectedItem;
    public final MutableLiveData<List<CalendarAccount>> calendarItems;
    public boolean isLoaded;

    /**
     * Starts with loading off and content marked loaded; isLoaded keeps its default false.
     */
    public CalendarAccountViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        selectedItem = new ObservableField<CalendarAccount>();
        calendarItems = new MutableLiveData<List<CalendarAccount>>();
        setLoading(false);
        setContentLoaded(true);
    }
}
