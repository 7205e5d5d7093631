package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import androidx.databinding.g_2;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import model.CalendarAccount;
import datamanager.DataManager;
import scheduler.SchedulerProvider;

import java.util.List;

import v3.MutableValue;

/**
 * Starts not loading and empty; calendarItems holds no list and isLoaded is false until a load
 * fills them.
 */
@kotlin.b_2
public final class CalendarAccountViewModel extends BaseViewModel<CalendarAccountView> {
    public final g_2<CalendarAccount> selectedItem;
    public final MutableValue<List<CalendarAccount>> calendarItems;
    public boolean isLoaded;

    public CalendarAccountViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        selectedItem = new androidx.databinding.f_2<CalendarAccount>();
        // Left without a value here, so observers get nothing until a list is set.
        calendarItems = new MutableValue<List<CalendarAccount>>();
        setLoading(false);
        setContentLoaded(true);
    }
}
