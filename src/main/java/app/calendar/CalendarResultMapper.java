/*
 * Packs several small RxJava steps into one class that is both a Function and a Consumer, with
 * each constructor fixing a kind from 0 to 5 and storing one int and one target object. apply
 * serves kinds 0, 3, 4 and 5: it turns solar-term JSON into a deferred Single, filters a year's
 * fest days by month, wraps freshly built action items in a Single, or builds the month gallery.
 * accept serves kinds 1 and 2 by passing the stored number to a view model's navigator. The
 * interface method a caller uses must match the constructor it chose.
 */
package app.calendar;

import android.content.Context;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;
import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayNavigator;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;

import datamanager.DataManager;
import discoverylist.DiscoveryListNavigator;
import app.settings2.LanguagePrefs;
import app.settings2.MainScreenItems;
import app.settings2.ReminderTopics;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class CalendarResultMapper implements Function, Consumer {
    /**
     * Selects the branch in apply and accept; only the constructor that ran sets it.
     */
    public final int kind;
    /**
     * A year for kinds 0, 4 and 5; case 3 and the default branch of accept read it as a month, and
     * kind 1 hands it to onMonthSelected.
     */
    public final int value;
    /**
     * Holds the Gson instance for kind 0 or the view model for the other kinds; each branch casts
     * it back, so a mismatched kind gives a ClassCastException.
     */
    public final Object target;

    public CalendarResultMapper(int year, Gson gson) {
        kind = 0;
        this.value = year;
        this.target = gson;
    }

    public CalendarResultMapper(DiscoveryListViewModel discoveryListViewModel, int year) {
        kind = 1;
        this.target = discoveryListViewModel;
        this.value = year;
    }

    public CalendarResultMapper(MainHolidayViewModel mainHolidayViewModel, int year) {
        kind = 2;
        this.target = mainHolidayViewModel;
        this.value = year;
    }

    public CalendarResultMapper(HolidayViewModel holidayViewModel, int year) {
        kind = 3;
        this.target = holidayViewModel;
        this.value = year;
    }

    public CalendarResultMapper(YearActionItemViewModel yearActionItemViewModel, int year) {
        kind = 4;
        this.target = yearActionItemViewModel;
        this.value = year;
    }

    public CalendarResultMapper(SolbeTroItemViewModel solbeTroItemViewModel, int year) {
        kind = 5;
        this.target = solbeTroItemViewModel;
        this.value = year;
    }

    @Override
    public Object apply(Object p1) {
        // Kinds 1 and 2 would reach the default branch and fail the SolbeTroItemViewModel cast,
        // so b must only be used for kinds 0, 3, 4 and 5.
        switch (kind) {
            case 0: {
                final int year = this.value;
                final Gson gson = (Gson) this.target;
                final String json = (String) p1;
                // p1 must be the raw JSON string; the result is a Single, not the list, so parsing
                // runs only when that Single is subscribed to, and it yields an empty list when
                // the year is absent.
                return Single.fromCallable(new SolarTermsParser(year, json, gson));
            }
            case 3: {
                final HolidayViewModel holidayViewModel = (HolidayViewModel) this.target;
                int month = this.value;
                final FestYear yearFest = (FestYear) p1;
                final ArrayList<CalvoRio> festDays = new ArrayList();
                // Keeps the fest days whose month equals value, in their original order. The
                // result is empty when nothing matches, and month numbering must agree with
                // CalvoRio.getMonth.
                for (int i = 0; i < yearFest.getFestDays().size(); i++) {
                    if (yearFest.getFestDays().get(i).getMonth() == month) {
                        festDays.add(yearFest.getFestDays().get(i));
                    }
                }
                // Nothing this call returns is used here; the step emits the same filtered list
                // object it passed in.
                ReminderTopics.getFestivals(festDays, holidayViewModel.context);
                return festDays;
            }
            case 4: {
                YearActionItemViewModel yearActionItemViewModel = (YearActionItemViewModel) this.target;
                int year = this.value;
                // The action items are built at once, while apply runs, and Single.just only wraps
                // the finished list; the view model's dataManager must be a DataManager for the
                // context lookup.
                ArrayList arrayList = MainScreenItems.buildActionItems(((DataManager) yearActionItemViewModel.dataManager).getContext(), year);
                return Single.just(arrayList);
            }
            default: {
                final SolbeTroItemViewModel solbeTroItemViewModel = (SolbeTroItemViewModel) this.target;
                final int year2 = this.value;
                final Context context = solbeTroItemViewModel.context;
                ArrayList<Object> list;
                // Years 2017 to 2020 each give twelve gallery items named with the short month
                // names of the preferred locale; any other year, for example 2021, gives an empty
                // list.
                if (year2 == 2017) {
                    list = new ArrayList<>();
                    addMonths(list, new DateFormatSymbols(LanguagePrefs.getPreferredLocale(context)).getShortMonths());
                } else if (year2 == 2018) {
                    list = new ArrayList<>();
                    addMonths(list, new DateFormatSymbols(LanguagePrefs.getPreferredLocale(context)).getShortMonths());
                } else if (year2 == 2019) {
                    list = new ArrayList<>();
                    addMonths(list, new DateFormatSymbols(LanguagePrefs.getPreferredLocale(context)).getShortMonths());
                } else if (year2 == 2020) {
                    list = new ArrayList<>();
                    addMonths(list, new DateFormatSymbols(LanguagePrefs.getPreferredLocale(context)).getShortMonths());
                } else {
                    list = new ArrayList<>();
                }
                return list;
            }
        }
    }

    @Override
    public void accept(Object p1) {
        switch (kind) {
            case 1: {
                DiscoveryListViewModel discoveryListViewModel = (DiscoveryListViewModel) this.target;
                int year = this.value;
                DiscoveryListNavigator binding = (DiscoveryListNavigator) discoveryListViewModel.navigator;
                // With no navigator attached, the selection is dropped without effect.
                if (binding != null) {
                    binding.onMonthSelected(year);
                    return;
                }
                return;
            }
            default: {
                // Every kind other than 1 lands here, so accept is only meant for kinds 1 and 2;
                // unlike kind 1, the navigator is not null-checked before setMonth.
                MainHolidayViewModel mainHolidayViewModel = (MainHolidayViewModel) this.target;
                int month = this.value;
                ((MainHolidayNavigator) mainHolidayViewModel.navigator).setMonth(month);
                return;
            }
        }
    }

    /**
     * The gallery's picture of each month, January first.
     */
    public static final int[] MONTH_PICTURES = {
            R.drawable.gallery_month_01, R.drawable.gallery_month_02, R.drawable.gallery_month_03,
            R.drawable.gallery_month_04, R.drawable.gallery_month_05, R.drawable.gallery_month_06,
            R.drawable.gallery_month_07, R.drawable.gallery_month_08, R.drawable.gallery_month_09,
            R.drawable.gallery_month_10, R.drawable.gallery_month_11, R.drawable.gallery_month_12};

    /**
     * Adds one gallery item per month: its short name and its picture.
     */
    public static void addMonths(ArrayList<Object> list, String[] shortMonths) {
        // The loop runs once per picture, twelve times, so shortMonths needs at least twelve
        // entries; index 0 is January, and any thirteenth entry from
        // DateFormatSymbols.getShortMonths is never read.
        for (int month = 0; month < MONTH_PICTURES.length; month++) {
            list.add(new GalleryItem(shortMonths[month], MONTH_PICTURES[month]));
        }
    }
}
