/*
 * Holds the picker's zone names in an observable list that the activity fills once. The
 * constructor starts the model as not loaded and loading, and the activity clears both after
 * filling.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;

import scheduler.SchedulerProvider;

public class RegionAdditionalInfoZonePickerViewModel extends BaseViewModel<Object> {

    public final ObservableList<String> zoneNames = new ObservableArrayList<>();

    public RegionAdditionalInfoZonePickerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setContentLoaded(false);
        setLoading(true);
    }
}
