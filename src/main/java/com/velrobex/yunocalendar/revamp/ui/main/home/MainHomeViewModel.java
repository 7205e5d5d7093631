package com.velrobex.yunocalendar.revamp.ui.main.home;

import app.settings2.HomeScreenPrefs;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.util.AppUpdateChecker;
import datamanager.DataManager;
import home.HomeCoroutinesKt;
import home.HomeViewModelCallback;
import home.UpdateCheckListener;
import scheduler.SchedulerProvider;

/**
 * View model of the home tab: the upcoming holidays of the region, the user's upcoming notes and
 * birthdays, and whether a newer app version is out. Each list is kept as LiveData, which the
 * fragment copies into the item lists the home's lists show (HomeListUpdater).
 */
public class MainHomeViewModel extends BaseViewModel<MainHomeNavigator> {

    public final MutableLiveData<List<CalvoRio>> upcomingList = new MutableLiveData<>();

    public final MutableLiveData<List<CalendarNotes2>> upcomingNotes = new MutableLiveData<>();

    public final MutableLiveData<List<Birthday>> upcomingBirthdays = new MutableLiveData<>();

    /**
     * The holidays shown.
     */
    public final ObservableArrayList<Object> upcomingListItems = new ObservableArrayList<>();

    /**
     * The notes shown.
     */
    public final ObservableArrayList<Object> secondSectionItems = new ObservableArrayList<>();

    /**
     * The birthdays shown.
     */
    public final ObservableArrayList<Object> thirdSectionItems = new ObservableArrayList<>();

    /**
     * The calendar events shown.
     */
    public final ObservableArrayList<Object> fourthSectionItems = new ObservableArrayList<>();

    public final ObservableBoolean upcomingListVisible = new ObservableBoolean(false);

    /**
     * Set once the notes (the last list loaded) are in.
     */
    public final ObservableBoolean isLoaded = new ObservableBoolean(false);

    public final ObservableBoolean updateAvailable = new ObservableBoolean(false);

    public final ObservableBoolean additionalInfoVisible = new ObservableBoolean(false);

    public final ObservableField<String> additionalInfoTitle = new ObservableField<>("");

    public final ObservableInt additionalInfoBackground = new ObservableInt(0);

    public final ObservableBoolean referralVisible = new ObservableBoolean(false);

    public final ObservableBoolean selectionMode = new ObservableBoolean(false);

    /**
     * The days picked while in selection mode.
     */
    public final ObservableArrayList<Calendar> selectedDays = new ObservableArrayList<>();

    public RegionAdditionalInfo regionAdditionalInfo;

    public MainHomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Reloads the upcoming holidays (this year's and next year's, those not passed), notes and
     * birthdays.
     */
    public void refresh() {
        setLoading(true);
        // The referral prompt is offered to a signed-in user.
        referralVisible.set(dataManager.isUserLoggedIn());
        referralVisible.notifyChange();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        compositeDisposable.add(dataManager.getFestYear(year)
                .zipWith(dataManager.getFestYear(year + 1).onErrorReturnItem(new FestYear(year + 1, null)),
                        (thisYear, nextYear) -> {
                            List<CalvoRio> festDays = new ArrayList<>();
                            if (thisYear.getFestDays() != null) {
                                festDays.addAll(thisYear.getFestDays());
                            }
                            if (nextYear.getFestDays() != null) {
                                festDays.addAll(nextYear.getFestDays());
                            }
                            // The home-screen settings may hide the holidays.
                            if (!HomeScreenPrefs.showUpcomingFestivals(context)) {
                                festDays.clear();
                            }
                            return festDays;
                        })
                .toObservable()
                .flatMap(new HomeViewModelCallback(this, 0))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new HomeViewModelCallback(this, 1), new HomeViewModelCallback(this, 2)));
        HomeCoroutinesKt.loadUpcomingNotesAndBirthdays(this);
        compositeDisposable.add(dataManager.getRegionAdditionalInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new HomeViewModelCallback(this, 3), new HomeViewModelCallback(this, 4)));
        compositeDisposable.add(AppUpdateChecker.check(context, schedulerProvider, new UpdateCheckListener(this)));
    }

    /**
     * The referral prompt was pressed: the profile is read anew and kept (its referral with it), then the
     * referral screen opens (HomeViewModelCallback 7; 6 on an error).
     */
    public void openReferral() {
        if (navigator != null) {
            navigator.showProgress();
        }
        compositeDisposable.add(dataManager.getUserProfileResponse()
                .doOnSuccess(response -> {
                    if (response.getData() != null) {
                        dataManager.saveUserProfile(response.getData());
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new HomeViewModelCallback(this, 7), new HomeViewModelCallback(this, 6)));
    }

    public void clearSelection() {
        selectedDays.clear();
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode.set(selectionMode);
    }
}
