/*
 * Loads one year's solar terms and publishes them into the observable fields the layout binds.
 * loadSolarTerms raises isLoading, runs the lookup's stream on the io scheduler and delivers the
 * result on the ui scheduler, so every field write happens on the UI thread. The subscription is
 * added to compositeDisposable from BaseViewModel.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * The solar terms of a year: the list with its loading, list and empty flags, which
 * activity_solar_terms binds.
 */
public class SolarTermsViewModel extends BaseViewModel<BaseView> {

    /**
     * Each result replaces the whole list (clear, then addAll), so entries from two loads never
     * mix.
     */
    public final ObservableList<SolarTerm> solarTerms = new ObservableArrayList<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * After a load finishes, showList and showEmptyView are opposites; before the first load, both
     * are false.
     */
    public final ObservableBoolean showList = new ObservableBoolean(false);
    public final ObservableBoolean showEmptyView = new ObservableBoolean(false);
    public SolarTermLookup lookup;

    public SolarTermsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // The lookup shares this view model's dataManager.
        lookup = new SolarTermLookup(dataManager);
    }

    public void loadSolarTerms(int year) {
        isLoading.set(true);
        compositeDisposable.add(lookup.getSolarTerms(year)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(terms -> {
                    solarTerms.clear();
                    solarTerms.addAll(terms);
                    showList.set(!terms.isEmpty());
                    showEmptyView.set(terms.isEmpty());
                    isLoading.set(false);
                }, error -> {
                    // On error the previous terms stay in solarTerms, but the list is hidden and
                    // the empty view shown before handleError receives the error.
                    isLoading.set(false);
                    showList.set(false);
                    showEmptyView.set(true);
                    handleError(error);
                }));
    }
}
