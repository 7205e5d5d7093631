package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarResultMapper;
import app.solbetro.GalleryObserver;
import app.solbetro.SolbeTroView;
import datamanager.DataManager;
import io.reactivex.rxjava3.core.Single;
import scheduler.SchedulerProvider;

/**
 * One year's page of the gallery tab: the items of year, built off the main thread, and the empty
 * flag the page shows when the year has none.
 */
public class SolbeTroItemViewModel extends BaseViewModel<SolbeTroView> {

    public final MutableLiveData<ArrayList<GalleryItem>> galleryItems = new MutableLiveData<>();
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public int year = Calendar.getInstance().get(Calendar.YEAR);

    public SolbeTroItemViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Builds the items of year on the io scheduler; GalleryObserver kind 0 takes them, kind 1 an
     * error.
     */
    @SuppressWarnings("unchecked")
    public void fetchGalleryItems() {
        setLoading(true);
        compositeDisposable.add(Single.just(year)
                .map(new CalendarResultMapper(this, year))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new GalleryObserver(this, 0), new GalleryObserver(this, 1)));
    }
}
