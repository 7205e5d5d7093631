/*
 * Base view model for data-bound screens, holding a data manager, a scheduler provider, a
 * navigator slot and two bindable flags, loading and contentLoaded. Rx subscriptions are collected
 * in compositeDisposable and all disposed together in onCleared when the ViewModel is cleared.
 */
package com.velrobex.yunolibrary.ui.base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import datamanager.DataManager;
import scheduler.SchedulerProvider;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel<M extends DataManager,N> extends ViewModel {

    public final M dataManager;
    public final SchedulerProvider schedulerProvider;

    public N navigator;

    /**
     * Disposed in onCleared. In RxJava, a disposed CompositeDisposable immediately disposes
     * anything added to it afterwards.
     */
    public CompositeDisposable compositeDisposable;

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean contentLoaded = new ObservableBoolean(false);

    public final Context context;

    public BaseViewModel(M dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = new CompositeDisposable();
        // Read once at construction, so dataManager must be non-null and already able to supply a
        // context here.
        this.context = this.dataManager.getContext();
    }

    @Override
    public void onCleared() {
        compositeDisposable.dispose();
    }

    public String getString(int stringId){
        return dataManager.getContext().getString(stringId);
    }
    public String getFormattedString(int stringId, Object... params){
        return dataManager.getContext().getString(stringId,params);
    }

    public void setContentLoaded(boolean contentLoaded) {
        if (contentLoaded != this.contentLoaded.get()){
            this.contentLoaded.set(contentLoaded);
        }
    }

    public void setLoading(boolean loading) {
        if (loading != this.loading.get()){
            this.loading.set(loading);
        }
    }
}
