package com.velrobex.yunocalendar.revamp.ui.notes;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import util.DateFormats;
import app.notes.SearchNotesCoroutine;
import app.reminder.ReminderSettings;
import datamanager.DataManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import scheduler.SchedulerProvider;
import years.YearListParser;

/**
 * View model of the notes screen: the years it has a page for, the search of the notes (notesData,
 * and notesList = the found notes and a trailing entry built from yearData, the year shown), and
 * the day picked for a new note. Deleting and editing found notes run in the coroutines of
 * app.notes.
 */
public class MainNotesViewModel extends BaseViewModel<MainNotesView> {

    /**
     * The found notes, as the last search loaded them.
     */
    public final MutableLiveData<List<CalendarNotes2>> notesData = new MutableLiveData<>();

    /**
     * The year of the page shown.
     */
    public final MutableLiveData<Long> yearData = new MutableLiveData<>();

    /**
     * What the search list shows (MainNotesCallback fills it).
     */
    public final ObservableArrayList<CalendarNotes2> notesList = new ObservableArrayList<>();

    /**
     * The years with a page, earliest first.
     */
    public List<Integer> years;

    /**
     * The search text, trimmed; empty while not searching.
     */
    public String query = "";

    /**
     * The running search, cancelled by the next one.
     */
    public Job searchJob;

    public MainNotesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Shows a page per year the notes can be kept for, opened on the year of the given day (else
     * this year, else the last year), scrolled to that day's note.
     */
    public void loadYears(Calendar date) {
        years = YearListParser.parse(dataManager.getNoteYears());
        int position = years.indexOf(date.get(Calendar.YEAR));
        if (position < 0) {
            position = years.indexOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        if (position < 0) {
            position = years.size() - 1;
        }
        if (position >= 0) {
            yearData.setValue((long) years.get(position));
        }
        if (navigator != null) {
            navigator.showNotesList(years, position, DateFormats.format(date, "yyyyMMdd"));
            navigator.setNotificationEnabled(ReminderSettings.isEnabled(context));
        }
        setContentLoaded(true);
    }

    public boolean isSearching() {
        return !query.isEmpty();
    }

    /**
     * Finds the notes holding the text; an empty text ends the search.
     */
    public void searchNotes(String text) {
        query = text.trim();
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        if (query.isEmpty()) {
            notesData.setValue(Collections.emptyList());
            return;
        }
        searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SearchNotesCoroutine(this, query, null));
    }

    /**
     * Opens the date picker on the given day.
     */
    public void pickDate(Calendar date) {
        if (navigator != null) {
            navigator.showDatePicker(date);
        }
    }

    /**
     * A day was picked for a new note.
     */
    public void selectDate(Calendar date) {
        if (navigator != null) {
            navigator.onDateSelected(date);
        }
    }

    /**
     * After the reminder settings were open: shows whether reminders are on and searches again.
     */
    public void refresh() {
        if (navigator != null) {
            navigator.setNotificationEnabled(ReminderSettings.isEnabled(context));
        }
        if (isSearching()) {
            searchNotes(query);
        }
    }
}
