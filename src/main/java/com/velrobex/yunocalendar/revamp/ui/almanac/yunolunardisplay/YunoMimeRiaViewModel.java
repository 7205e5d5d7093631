/*
 * Loads lunar data for a chosen date and relays the results to the lunar display view. loadMimeRia
 * marks the screen as loading and requests the lunar date from the data manager on the io
 * scheduler. The result is delivered on the ui scheduler to MimeRiaCallback, or to
 * MimeRiaErrorConsumer on error, and the subscription is tracked in compositeDisposable.
 * lunarCallback forwards LunarManager results straight to navigator.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import mimeria.MimeRiaCallback;
import datamanager.DataManager;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import lunar.LunarManager;
import mimeria.MimeRiaErrorConsumer;
import app.calendar.CalendarItem;
import scheduler.SchedulerProvider;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Calendar;

public class YunoMimeRiaViewModel extends BaseViewModel<YunoMimeRiaMvpView> {

    public Calendar selectedCalendar;
    public LunarManager lunarManager;

    public LunarManager.Callback lunarCallback = new LunarManager.Callback() {
        @Override
        public void onLunarList(String date, ArrayList<CalendarItem> calendarItems) {
            navigator.showLunarList(date, calendarItems);
        }

        @Override
        public void onLunarDetails(String header, String details, ArrayList<CalendarItem> calendarItems) {
            navigator.showLunarDetails(header, details, calendarItems);
        }

        @Override
        public void onCalendarChanged(Calendar calendar) {
            // Calendar moves reported by LunarManager are always shown animated.
            navigator.updateCalendar(calendar, true);
        }
    };

    public YunoMimeRiaViewModel(DataManager appDataManager, SchedulerProvider schedulerProvider) {
        super(appDataManager, schedulerProvider);
        // Built once from the lunar settings at construction, so later settings changes are not
        // picked up here.
        this.lunarManager = new LunarManager(appDataManager.getLunarSettings());
        // Starts out loading with no content, before any load is requested.
        loading.set(true);
        contentLoaded.set(false);
    }

    public void loadMimeRia(final Calendar calendar) {
        // Kept by reference for the callbacks, which also receive the same calendar directly.
        selectedCalendar = calendar;
        loading.set(true);
        contentLoaded.set(false);
        Single lunarDateSingle = ((DataManager) dataManager).getLunarDate(calendar)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new MimeRiaCallback(this, calendar), new MimeRiaErrorConsumer(this, 0));
        lunarDateSingle.subscribe(observer);
        // Tracking the observer lets the base view model dispose it; each call adds a new
        // subscription and does not dispose earlier ones here.
        compositeDisposable.add(observer);
    }

}
