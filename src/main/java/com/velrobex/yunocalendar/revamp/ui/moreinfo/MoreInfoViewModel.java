package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import scheduler.SchedulerProvider;

public class MoreInfoViewModel extends BaseViewModel<MoreInfoView> {

    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public MoreInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Starts active with loading off; isLoading and isEmpty below also start false until
        // something sets them.
        setLoading(false);
        setActive(true);
    }
}
