/*
 * View model for the discovery search screen, exposing search output as LiveData plus observable
 * lists for the selected discovery and the results. It starts with no loading state and its
 * content marked loaded.
 */
package com.velrobex.yunocalendar.revamp.ui.sybevo;

import androidx.databinding.ObservableArrayList;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.List;

import datamanager.DataManager;
import scheduler.SchedulerProvider;
import androidx.lifecycle.MutableLiveData;

public final class SybeVoViewModel extends BaseViewModel<SybeVoView> {
    /**
     * LiveData output of the search; observers get each new result list.
     */
    public final MutableLiveData<List<DiscoverySimplified>> searchResults = new MutableLiveData<>();
    
    public final ObservableArrayList<DiscoverySimplified> selectedDiscovery = new ObservableArrayList<>();

    /**
     * The latest results, kept in step with searchResults.
     */
    public final ObservableArrayList<DiscoverySimplified> results = new ObservableArrayList<>();
    
    public SybeVoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Base-class flags: the screen starts without a loading state and with content marked
        // loaded.
        setLoading(false);
        setContentLoaded(true);
    }
}
