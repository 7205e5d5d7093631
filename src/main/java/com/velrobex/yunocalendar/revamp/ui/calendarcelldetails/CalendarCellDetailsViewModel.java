package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacDayInfo;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adapters.CalendarCellAdapter;
import app.calendar.util.CalendarLabels;
import app.calendarcell.HolidayRow;
import app.calendarcell.MoonPhase;
import app.calvorio.CellDetailsUpdater;
import app.model.CalendarCellItem;
import app.settings2.LanguagePrefs;
import datamanager.DataManager;
import events.CalendarEvent;
import logging.AppLogger;
import scheduler.SchedulerProvider;

/**
 * A day's details: its date and how far it is from today, its holidays with the regions they are
 * kept in, its notes, its birthdays and the moon's phase. The notes, birthdays and moon phase are
 * read by the coroutines of app.calendarcell.coroutines (loadDay).
 */
public class CalendarCellDetailsViewModel extends BaseViewModel<CalendarCellDetailsNavigator> {

    public CalendarCellItem cellItem;

    public Calendar calendar;

    public CalendarNotes2 calendarNotes2;

    public long lastSyncTime;

    public final ObservableField<String> dayOfMonthText = new ObservableField<>("");

    /**
     * E.g. "jueves, enero 2026".
     */
    public final ObservableField<String> weekdayMonthText = new ObservableField<>("");

    /**
     * Today, tomorrow, yesterday, or days to go / ago.
     */
    public final ObservableField<String> relativeText = new ObservableField<>("");

    public final ObservableArrayList<HolidayRow> holidays = new ObservableArrayList<>();

    public final ObservableBoolean holidaysVisible = new ObservableBoolean(false);

    public final ObservableField<String> notesText = new ObservableField<>("");

    public final ObservableBoolean notesVisible = new ObservableBoolean(false);

    public final ObservableBoolean notesReminderEnabled = new ObservableBoolean(false);

    public final MutableLiveData<List<Birthday>> birthdays = new MutableLiveData<>();

    public final ObservableBoolean birthdaysVisible = new ObservableBoolean(false);

    /**
     * The day's events in the device calendars (empty without the calendar permission).
     */
    public final MutableLiveData<List<CalendarEvent>> calendarEvents = new MutableLiveData<>();

    public final ObservableField<String> moonPhaseText = new ObservableField<>("");

    public final ObservableBoolean moonPhaseVisible = new ObservableBoolean(false);

    /**
     * E.g. "正月初一 · 马 Horse · Aquarius"; empty (hidden) for a day outside the almanac.
     */
    public final ObservableField<String> chineseLunarDateText = new ObservableField<>("");

    /**
     * The day's almanac, whose suitable and avoid activities the tongsheng rows list.
     */
    public final MutableLiveData<AlmanacDayInfo> almanac = new MutableLiveData<>();

    /**
     * The tongsheng rows: shown when the setting is on and the day has an almanac.
     */
    public final ObservableBoolean tongShengVisible = new ObservableBoolean(false);

    public CalendarCellDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Shows the cell's day and its holidays, then reads its notes, birthdays and moon phase.
     */
    @SuppressWarnings("unchecked")
    public void setCell(CalendarCellItem item) {
        cellItem = item;
        CalCell cell = item.calCell;
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(cell.getYear(), cell.getMonth() - 1, cell.getDay());
        dayOfMonthText.set(String.valueOf(cell.getDay()));
        weekdayMonthText.set(new SimpleDateFormat("EEEE, MMMM yyyy", LanguagePrefs.getPreferredLocale(context)).format(calendar.getTime()));
        relativeText.set(relativeDayText(calendar));
        holidays.clear();
        String language = LanguagePrefs.getPreferredLanguage(context);
        for (CalvoRio day : CalendarCellAdapter.visibleFestivals(cell)) {
            HolidayRow row = new HolidayRow(day, CalendarLabels.getFestTitle(language, day));
            holidays.add(row);
            compositeDisposable.add(dataManager.getRegions()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new CellDetailsUpdater(row.target, day, context, dataManager), throwable -> AppLogger.error((Throwable) throwable)));
        }
        holidaysVisible.set(!holidays.isEmpty());
        if (navigator != null) {
            navigator.showDate(calendar.getTime());
            if (!holidays.isEmpty()) {
                navigator.showEventTitle(holidays.get(0).title);
            }
        }
        // A copy: the lunar lookup moves the calendar it is given into its calculation time zone.
        compositeDisposable.add(AlmanacDayInfo.load(dataManager, (Calendar) calendar.clone())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::showAlmanac, throwable -> AppLogger.error((Throwable) throwable)));
        CalendarCellDetailsCoroutinesKt.loadDay(this);
    }

    /**
     * Shows the day's lunar date with its zodiac and, with the tongsheng setting on, its almanac.
     */
    public void showAlmanac(Optional<AlmanacDayInfo> info) {
        AlmanacDayInfo day = info.get();
        chineseLunarDateText.set(day == null ? "" : day.chineseDate.lunar_month + day.chineseDate.lunar_day + " · " + day.zodiacText);
        almanac.setValue(day);
        tongShengVisible.set(day != null && AlmanacDayInfo.isTongShengShown(context));
    }

    public String relativeDayText(Calendar day) {
        Calendar today = Calendar.getInstance();
        Calendar todayStart = Calendar.getInstance();
        todayStart.clear();
        todayStart.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        long days = TimeUnit.MILLISECONDS.toDays(day.getTimeInMillis() - todayStart.getTimeInMillis()
                + (day.get(Calendar.DST_OFFSET) - todayStart.get(Calendar.DST_OFFSET)));
        if (days == 0) {
            return getString(R.string.calendar_cell_details_today);
        } else if (days == 1) {
            return getString(R.string.calendar_cell_details_tomorrow);
        } else if (days == -1) {
            return getString(R.string.calendar_cell_details_yesterday);
        } else if (days > 1) {
            return getFormattedString(R.string.calendar_cell_details_days_to_go, days);
        }
        return getFormattedString(R.string.calendar_cell_details_days_ago, -days);
    }

    /**
     * Shows the day's notes; none (or blank ones) hide the notes row.
     */
    public void showCalendarNotes(CalendarNotes2 notes) {
        calendarNotes2 = notes;
        boolean hasNotes = notes != null && !TextUtils.isEmpty(notes.getNotes());
        notesText.set(hasNotes ? notes.getNotes() : "");
        notesVisible.set(hasNotes);
        notesReminderEnabled.set(hasNotes && notes.isReminderEnabled());
        if (navigator != null && hasNotes) {
            navigator.showEventDescription(notes.getNotes());
        }
        if (navigator != null && !hasNotes && holidays.isEmpty()) {
            navigator.showEmptyState();
        }
    }

    /**
     * The moon phase of the day's row.
     */
    public String moonPhaseText(Calendar day) {
        return MoonPhase.describe(context, day);
    }

    /**
     * The notes were synced with the account: shows the day's notes as they are now.
     */
    public void onNotesSynced() {
        CalendarCellDetailsCoroutinesKt.loadDay(this);
    }
}
