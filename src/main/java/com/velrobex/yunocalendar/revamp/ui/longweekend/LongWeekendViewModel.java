package com.velrobex.yunocalendar.revamp.ui.longweekend;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.Calendar;
import java.util.List;

import app.settings2.LanguagePrefs;
import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * A year's long weekends (or its special ones, with a day of leave taken), in the preferred
 * language when the data has it, else in its first language.
 */
public class LongWeekendViewModel extends BaseViewModel<BaseNavigator> {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final ObservableField<String> copyright = new ObservableField<>("");

    public final MutableLiveData<LongWeekendYear> longWeekends = new MutableLiveData<>();

    /**
     * Defaults to the current year when the model is built; year and special are read only when
     * loadLongWeekends runs, so set them first.
     */
    public int year = Calendar.getInstance().get(Calendar.YEAR);

    public boolean special;

    public LongWeekendViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadLongWeekends() {
        isLoading.set(true);
        // Read once on the calling thread, then used inside map on the io scheduler.
        final String language = LanguagePrefs.getPreferredLanguage(context);
        compositeDisposable.add(dataManager.getLongWeekendData(year, special, null)
                .map(data -> pickLanguage(data.getLongWeekendData(), language))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(data -> {
                    isLoading.set(false);
                    copyright.set(getString(R.string.calendar_copyright));
                    longWeekends.setValue(data);
                    setContentLoaded(true);
                }, throwable -> {
                    isLoading.set(false);
                    handleError(throwable);
                }));
    }

    /**
     * Returns the first entry whose locale name matches ignoring case, else the first entry. For
     * example, "es" with [en, ES] gives ES, and with [en, fr] gives en. An empty list throws from
     * get(0), and loadLongWeekends passes that to its error handler.
     */
    public static LongWeekendYear pickLanguage(List<LongWeekendLocalisedYear> years, String language) {
        for (LongWeekendLocalisedYear localised : years) {
            if (localised.getLocaleName().equalsIgnoreCase(language)) {
                return localised.getData();
            }
        }
        return years.get(0).getData();
    }
}
