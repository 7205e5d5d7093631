package com.velrobex.yunocalendar.revamp.ui.calendarmonth;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.Label;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.CalendarCellItem;
import app.settings2.CalendarPrefs;
import app.settings2.LanguagePrefs;
import calendarmonth.CalendarMonthView;
import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * One month of the calendar: its grid (a row of weekday labels in the first-day-of-week order,
 * then the weeks, padded with empty cells), its title, and the days that have notes or birthdays.
 */
public class CalendarMonthViewModel extends BaseViewModel<CalendarMonthView> {

    /**
     * The grid's cells, row by row.
     */
    public final ObservableArrayList<CalendarCellItem> monthCells = new ObservableArrayList<>();

    public final MutableLiveData<List<CalendarCellItem>> cells = new MutableLiveData<>();

    public final ObservableField<String> monthTitle = new ObservableField<>("");

    public final ObservableField<String> copyright = new ObservableField<>("");

    /**
     * Days of the month with notes and with birthdays, filled by loadDayMarks.
     */
    public final MutableLiveData<Set<Integer>> noteDays = new MutableLiveData<>(new HashSet<>());

    public final MutableLiveData<Set<Integer>> birthdayDays = new MutableLiveData<>(new HashSet<>());

    public int year = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * 1 to 12, as in the year files.
     */
    public int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public CalendarMonthViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Reads the year's file off the main thread and builds the month's grid; a year without a
     * file shows the empty state.
     */
    public void loadMonth() {
        setLoading(true);
        final int firstDayOfWeek = CalendarPrefs.getFirstDayOfWeek(context);
        compositeDisposable.add(dataManager.getCalYear(year)
                .map(calYear -> buildCells(findMonth(calYear, month), firstDayOfWeek))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(list -> {
                    monthCells.clear();
                    monthCells.addAll(list);
                    monthTitle.set(buildTitle());
                    copyright.set(getString(com.velrobex.colombiacalendar.R.string.calendar_copyright));
                    cells.setValue(list);
                    setContentLoaded(true);
                    setLoading(false);
                    if (navigator != null) {
                        navigator.showMonthTitle();
                    }
                }, throwable -> {
                    setLoading(false);
                    monthTitle.set(buildTitle());
                    if (navigator != null) {
                        navigator.showEmptyState();
                    }
                }));
        CalendarMonthCoroutinesKt.loadDayMarks(this);
    }

    /**
     * The month (1 to 12) of the year's file; throws when the file lacks it.
     */
    public static CalMonth findMonth(CalYear calYear, int month) {
        if (calYear.getCalMonths() != null) {
            for (CalMonth calMonth : calYear.getCalMonths()) {
                if (calMonth.getMonth() == month) {
                    return calMonth;
                }
            }
        }
        throw new IllegalStateException("No month " + month + " in the data of " + calYear.getYear());
    }

    /**
     * The weekday labels from firstDayOfWeek (Calendar.SUNDAY 1 to SATURDAY 7), the empty cells
     * before the month's first day, its days, and empty cells to the end of the last week.
     */
    public static ArrayList<CalendarCellItem> buildCells(CalMonth calMonth, int firstDayOfWeek) {
        ArrayList<CalendarCellItem> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(new CalendarCellItem(new CalCell((firstDayOfWeek - 1 + i) % 7 + 1)));
        }
        List<CalCell> days = calMonth.getCalCells();
        int offset = (days.get(0).getDayOfWeek() - firstDayOfWeek + 7) % 7;
        for (int i = 0; i < offset; i++) {
            list.add(new CalendarCellItem(new CalCell(true)));
        }
        for (CalCell day : days) {
            list.add(new CalendarCellItem(day));
        }
        while (list.size() % 7 != 0) {
            list.add(new CalendarCellItem(new CalCell(true)));
        }
        return list;
    }

    /**
     * Rows of the month's grid, the weekday label row included.
     */
    public int calculateRowCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - CalendarPrefs.getFirstDayOfWeek(context) + 7) % 7;
        int cells = offset + calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return 1 + (cells + 6) / 7;
    }

    /**
     * The month's title in the preferred language from the year file, else formatted, e.g.
     * "enero 2026".
     */
    public String buildTitle() {
        String language = LanguagePrefs.getPreferredLanguage(context);
        List<CalendarCellItem> list = monthCells;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        String title = new SimpleDateFormat("MMMM", LanguagePrefs.getPreferredLocale(context)).format(calendar.getTime());
        CalYear calYear = app.calendar.CalendarDataCache.yearCache.get(year);
        if (calYear != null && !list.isEmpty()) {
            try {
                for (Label label : findMonth(calYear, month).getMonthTitles()) {
                    if (label.getLocaleName().equalsIgnoreCase(language)) {
                        title = label.getTitle();
                    }
                }
            } catch (RuntimeException e) {
                // No titles in the file: the formatted name stays.
            }
        }
        return title + " " + year;
    }

    /**
     * The marks of notes and birthdays have arrived (loadDayMarks).
     */
    public void onDayMarksLoaded(Set<Integer> notes, Set<Integer> birthdays) {
        noteDays.setValue(notes);
        birthdayDays.setValue(birthdays);
    }
}
