package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * The gallery tab: one page per year, from FIRST_YEAR to this year.
 */
public class SolbeTroItemsViewModel extends BaseViewModel<BaseNavigator> {

    /**
     * The first year the gallery has a page for.
     */
    public static final int FIRST_YEAR = 2017;

    public SolbeTroItemsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setContentLoaded(true);
    }

    public List<Integer> getYears() {
        List<Integer> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = FIRST_YEAR; year <= thisYear; year++) {
            years.add(year);
        }
        return years;
    }
}
