package com.velrobex.yunocalendar.revamp.ui.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import app.main.MainViewModelTask;
import app.prefs.AppPrefs;
import app.settings2.RegionPrefs;
import datamanager.DataManager;
import io.reactivex.rxjava3.core.Completable;
import scheduler.SchedulerProvider;

/**
 * View model of the main screen: the toolbar title, the region shown and the refresh state of
 * the account actions.
 */
public class MainViewModel extends BaseViewModel<MainNavigator> {

    /**
     * The home tab's title; MainDeferredAction sets it once the screen is up.
     */
    public final ObservableField<String> title = new ObservableField<>("");

    /**
     * Key of the region whose data the tabs show.
     */
    public final ObservableField<String> regionKey = new ObservableField<>("");

    public final ObservableBoolean refreshing = new ObservableBoolean(false);

    /**
     * When set, the navigator hears onRefreshFinished after a successful refresh.
     */
    public boolean notifyOnRefreshFinished;

    public MainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setLoading(true);
        if (RegionPrefs.getSavedRegion(context) == null) {
            // No region chosen yet: the first of the list is shown until the user picks one.
            String firstRegionId = context.getResources().getStringArray(R.array.array_regions_id_include_all)[0];
            AppPrefs.putString(context, "regionToShowDataKey", Region.regionStringKeyToRegion(firstRegionId).toJson());
        }
        onDialogDismissed();
    }

    /**
     * A main-screen dialog closed: the region key follows what is saved now.
     */
    public void onDialogDismissed() {
        regionKey.set(RegionPrefs.getSavedRegion(context).getRegionKey());
    }

    /**
     * Signs out off the main thread; refreshing is on while it runs.
     */
    public void logout() {
        notifyOnRefreshFinished = true;
        compositeDisposable.add(Completable.fromAction(new MainViewModelTask(this, 2))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new MainViewModelTask(this, 3))
                .toSingleDefault(Boolean.TRUE)
                .subscribe(new MainViewModelTask(this, 0), new MainViewModelTask(this, 1)));
    }
}
