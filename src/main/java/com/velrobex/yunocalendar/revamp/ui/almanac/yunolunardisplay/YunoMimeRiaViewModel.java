package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import mimeria.MimeRiaCallback;
import datamanager.DataManager;
import fu.d_2;
import lunar.LunarManager;
import mimeria.MimeRiaErrorConsumer;
import model.CalendarItem;
import scheduler.SchedulerProvider;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Loads the lunar date for a chosen day and forwards LunarManager results to the view.
 */
public class YunoMimeRiaViewModel extends BaseViewModel<YunoMimeRiaMvpView> {

    public Calendar selectedCalendar;
    public LunarManager lunarManager;

    /**
     * Each result goes straight to the view. Calendar changes passed on from here are always
     * animated.
     */
    public LunarManager.Callback lunarCallback = new LunarManager.Callback() {
        @Override
        public void onLunarList(String date, ArrayList<CalendarItem> calendarItems) {
            mvpView.showLunarList(date, calendarItems);
        }

        @Override
        public void onLunarDetails(String header, String details, ArrayList<CalendarItem> calendarItems) {
            mvpView.showLunarDetails(header, details, calendarItems);
        }

        @Override
        public void onCalendarChanged(Calendar calendar) {
            mvpView.updateCalendar(calendar, true);
        }
    };

    public YunoMimeRiaViewModel(DataManager appDataManager, SchedulerProvider schedulerProvider) {
        super(appDataManager, schedulerProvider);
        // Built once from the lunar settings at construction and not rebuilt per load.
        this.lunarManager = new LunarManager(appDataManager.getLunarSettings());
        loading.t(true);
        contentVisible.t(false);
    }

    public void loadMimeRia(final Calendar calendar) {
        // Every call replaces selectedCalendar and subscribes again, even if an earlier request
        // has not finished.
        selectedCalendar = calendar;
        loading.t(true);
        contentVisible.t(false);
        Single lunarDateSingle = ((DataManager) dataManager).getLunarDate(calendar)
                .j(schedulerProvider.io())
                .g(schedulerProvider.ui());
        // Both handlers get this view model, and the success handler also gets the calendar of
        // this request.
        d_2 observer = new d_2<>(new MimeRiaCallback(this, calendar), new MimeRiaErrorConsumer(this, 0));
        lunarDateSingle.a(observer);
        compositeDisposable.c(observer);
    }

}
