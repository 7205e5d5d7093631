package com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateNotesFragmentEvent;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import app.notes.coroutines.LoadNotesTask;
import app.notes.coroutines.SaveNotesTask;
import app.settings2.LanguagePrefs;
import datamanager.DataManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import scheduler.SchedulerProvider;

/**
 * View model of one year's page of the notes screen: the year's notes, what the list shows (the
 * notes, then a trailing entry that carries the last change or sync time for the footer), and the
 * note being written with the day it goes to. The work runs in the coroutines of
 * app.notes.coroutines (load, save, delete, reminder, sync).
 */
public class NotesViewModel extends BaseViewModel<NotesItemView> {

    /**
     * The year this page shows, from the fragment's "year" argument.
     */
    public int year;

    /**
     * True when the app has no calendar data for the year, so its notes can't be picked as a date.
     */
    public boolean yearUnavailable;

    /**
     * The year whose notes were loaded last.
     */
    public int displayedYear;

    /**
     * The year's notes, earliest first.
     */
    public final MutableLiveData<List<CalendarNotes2>> notes = new MutableLiveData<>();

    /**
     * The same live data as notes, under the name the reminder coroutine uses.
     */
    public final MutableLiveData<List<CalendarNotes2>> notesList = notes;

    /**
     * Time (ms) of the last change to the notes or of the last sync.
     */
    public final MutableLiveData<Long> lastNoteSync = new MutableLiveData<>();

    /**
     * The same live data as lastNoteSync, under the name the coroutines post to.
     */
    public final MutableLiveData<Long> liveData = lastNoteSync;

    /**
     * What the list shows: the notes, then one trailing entry for the footer (NotesObserver).
     */
    public final ObservableArrayList<CalendarNotes2> items = new ObservableArrayList<>();

    /**
     * Text of the note being written; the page's input is bound to it.
     */
    public final ObservableField<String> noteText = new ObservableField<>("");

    /**
     * The day a new note goes to; back to today after each save.
     */
    public Calendar calendar = Calendar.getInstance();

    public NotesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        lastNoteSync.setValue(dataManager.getLastSyncTime());
    }

    /**
     * Loads the year's notes; with a dateKey (yyyyMMdd), the list then scrolls to that day's note.
     */
    public void loadListItems(int year, String dateKey) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadNotesTask(this, year, dateKey, null));
    }

    /**
     * The page was selected: its notes are loaded afresh, as another page may have changed them.
     */
    public void loadNotes(int year, String dateKey) {
        loadListItems(year, dateKey);
    }

    /**
     * Reloads the shown year and scrolls to the day of dateKey.
     */
    public void showNotesFor(int year, String dateKey) {
        loadListItems(year, dateKey);
    }

    /**
     * Reloads the year's notes: this page's own, else the page of that year, through the event.
     */
    public void loadNotesForYear(int year) {
        if (year == this.year) {
            loadListItems(year, "");
        } else {
            Long lastSync = lastNoteSync.getValue();
            EventBus.getDefault().post(new UpdateNotesFragmentEvent(year, "",
                    lastSync != null ? lastSync : dataManager.getLastSyncTime()));
        }
    }

    /**
     * Sets the day the next note goes to.
     */
    public void setDate(Calendar date) {
        calendar = (Calendar) date.clone();
        // The input's hint names the day: a rebind shows the new one.
        noteText.notifyChange();
    }

    /**
     * The input's hint: the day the note goes to.
     */
    public String getNoteHint() {
        String day = DateFormat.getDateInstance(DateFormat.MEDIUM, LanguagePrefs.getPreferredLocale(context))
                .format(calendar.getTime());
        return getFormattedString(R.string.notes_add_hint, day);
    }

    /**
     * Saves the written text as the note of the chosen day (added to a note the day has). Blank
     * text is not saved.
     */
    public void saveNote() {
        String text = noteText.get();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (navigator != null) {
            navigator.showProgress();
        }
        setLoading(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SaveNotesTask(this, text.trim(), null));
    }
}
