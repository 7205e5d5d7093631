package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarResultMapper;
import app.yearaction.YearActionCallback;
import app.yearaction.YearActionView;
import datamanager.DataManager;
import io.reactivex.rxjava3.core.Single;
import scheduler.SchedulerProvider;

/**
 * One year's page of the calendar tab: the year's action items (long weekends when the year has
 * them, then its twelve months), and the progress of a calendar data update while one runs.
 */
public class YearActionItemViewModel extends BaseViewModel<YearActionView> {

    public final MutableLiveData<ArrayList<MainScreenActionItem>> actionItems = new MutableLiveData<>();

    public final ObservableInt maxValue = new ObservableInt(0);

    public final ObservableInt progressValue = new ObservableInt(0);

    /**
     * The day being processed by the update, e.g. "05 Mar 2024".
     */
    public final ObservableField<String> currentProcessedCalendar = new ObservableField<>("");

    public final ObservableBoolean displayDashboardProgressValue = new ObservableBoolean(false);

    public int year = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Set when the first load starts, so a recreated view does not load again.
     */
    public boolean loadStarted;

    public YearActionItemViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Builds the year's items off the main thread; YearActionCallback 0 takes them, 1 an error.
     */
    @SuppressWarnings("unchecked")
    public void loadActionItems(int year) {
        setLoading(true);
        compositeDisposable.add(Single.just(year)
                .flatMap(new CalendarResultMapper(this, year))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new YearActionCallback(this, 0), new YearActionCallback(this, 1)));
    }
}
