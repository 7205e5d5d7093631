package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarDataSources;
import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * The calendar tab: a page per year that has calendar data (shipped or downloaded), around this
 * year.
 */
public class YearActionItemsViewModel extends BaseViewModel<YearActionItemsNavigator> {

    /**
     * How many years before and after this one are looked for.
     */
    public static final int YEAR_RANGE = 10;

    public final ArrayList<Integer> years = new ArrayList<>();

    public YearActionItemsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Finds the years whose file exists, in order; without any, this year alone.
     */
    public void loadYears() {
        years.clear();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = thisYear - YEAR_RANGE; year <= thisYear + YEAR_RANGE; year++) {
            if (CalendarDataSources.existsInStorage(context, String.valueOf(year - 2000))) {
                years.add(year);
            }
        }
        if (years.isEmpty()) {
            years.add(thisYear);
        }
        setContentLoaded(true);
        if (navigator != null) {
            navigator.showYears();
        }
    }

    /**
     * The page of year, or the nearest year's.
     */
    public int positionOf(int year) {
        int position = 0;
        for (int i = 0; i < years.size(); i++) {
            if (Math.abs(years.get(i) - year) < Math.abs(years.get(position) - year)) {
                position = i;
            }
        }
        return position;
    }
}
