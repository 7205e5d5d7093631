/*
 * Exercises MainNotesActivity under Robolectric against the application's own DataManager, taken
 * from the Hilt component in setUp, so notes go through the same store the screen reads. Each test
 * seeds notes with save, opens the screen for a date with open, waits with await for the year's
 * NotesFragment and its items, acts on rows found by row, and checks the view model as well as
 * stored. Every date is derived from day, so all notes fall in one year's page. Counts awaited are
 * one more than the notes shown: 3 means two notes.
 */
package com.velrobex.yunocalendar.revamp.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.AppComponent;
import com.velrobex.yunocalendar.eventbus.UpdateAllNotesFragmentReminderEnabledEvent;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.notes.coroutines.NotesFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import datamanager.DataManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import util.DateFormats;
import years.YearListParser;

/**
 * The notes screen on the real application: a year's page lists its notes; a note is added,
 * edited (in the search list), deleted after confirming, and its reminder turned on; the search
 * finds notes by text; a tapped note hands its day back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainNotesActivityTest {

    private DataManager dataManager;

    /** A day of the last year with a page, so that it is after today and can have a reminder. */
    private Calendar day;

    @Before
    public void setUp() {
        GeneratedComponentManager<?> application = (GeneratedComponentManager<?>) RuntimeEnvironment.getApplication();
        // The same DataManager instance the activity gets, so notes saved here are visible on
        // screen.
        dataManager = ((AppComponent) application.generatedComponent()).dataManager();
        List<Integer> years = YearListParser.parse(dataManager.getNoteYears());
        day = Calendar.getInstance();
        // The last year that getNoteYears reports gives day its year. Calendar.set with six fields
        // leaves the milliseconds as they were at getInstance.
        day.set(years.get(years.size() - 1), Calendar.MARCH, 9, 12, 0, 0);
    }

    private Calendar dayOfMonth(int dayOfMonth) {
        // day is cloned, so every helper call keeps the shared day unchanged and differs only in
        // day of month.
        Calendar other = (Calendar) day.clone();
        other.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return other;
    }

    private void save(Calendar date, String text) throws InterruptedException {
        // Blocks until the suspend save completes; the reminder flag is always saved as false.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.saveCalendarNotes(date, text, false, continuation));
    }

    private CalendarNotes2 stored(Calendar date) throws InterruptedException {
        // After a deletion, the day's record reads back with empty text, as
        // deletesANoteAfterConfirming asserts.
        return (CalendarNotes2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.getCalendarNotes(date, continuation));
    }

    /** Runs the main looper until the condition holds (the notes are read off the main thread). */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Messages run before each check, so a condition already met returns without sleeping. 400
        // rounds of 10 ms give about 4 s, and the timeout message names what was awaited.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting: " + what);
    }

    private ActivityController<MainNotesActivity> open(Calendar date, boolean addNote) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainNotesActivity.class);
        // The day is sent as yyyyMMdd; March 14 of year Y becomes "Y0314".
        intent.putExtra("calCell", DateFormats.format(date, "yyyyMMdd"));
        intent.putExtra("addNote", addNote);
        return Robolectric.buildActivity(MainNotesActivity.class, intent).setup();
    }

    private static List<String> texts(List<CalendarNotes2> items) {
        List<String> texts = new ArrayList<>();
        // The last item is the footer's entry.
        for (int i = 0; i < items.size() - 1; i++) {
            texts.add(items.get(i).getNotes());
        }
        return texts;
    }

    private static NotesFragment page(MainNotesActivity activity) throws InterruptedException {
        // The pager creates the year's fragment after setup, so currentPage() may be null until
        // then.
        await("the year's page", () -> activity.currentPage() != null);
        return activity.currentPage();
    }

    /** The row of the list showing the text, laid out. */
    private static View row(RecyclerView list, String text) {
        // An exact 1080 by 1920 px layout makes the RecyclerView bind its rows, which getChildAt
        // needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView note = child.findViewById(R.id.text_view_note);
            EditText edit = child.findViewById(R.id.edit_text_note);
            // Rows without text_view_note, such as the footer, are skipped. A row matches by its
            // shown text or its edit field, and the first match is returned.
            if (note != null && (text.equals(note.getText().toString()) || text.equals(edit.getText().toString()))) {
                return child;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void listsTheNotesOfTheYear() throws InterruptedException {
        save(dayOfMonth(9), "Dentist at 9");
        save(dayOfMonth(20), "Pay the rent");
        Calendar otherYear = dayOfMonth(9);
        otherYear.add(Calendar.YEAR, -1);
        // A year earlier than day, this note must stay off this year's page.
        save(otherYear, "Last year's note");

        MainNotesActivity activity = open(day, false).get();
        NotesFragment page = page(activity);
        // Three items: the two notes of this year plus the footer entry.
        await("the notes", () -> page.getViewModel().items.size() == 3);

        assertEquals(day.get(Calendar.YEAR), page.getViewModel().year);
        assertEquals(day.get(Calendar.YEAR), activity.currentYear);
        assertEquals(List.of("Dentist at 9", "Pay the rent"), texts(page.getViewModel().items));
        assertNotNull(row(page.binding.recyclerView, "Pay the rent"));
        assertEquals(View.GONE, page.binding.iconTextViewEmptyList.getVisibility());
    }

    @Test
    public void addsANoteForTheChosenDay() throws InterruptedException {
        MainNotesActivity activity = open(dayOfMonth(14), true).get();
        NotesFragment page = page(activity);
        // Only the footer entry exists, so the empty-list icon is visible.
        await("the empty year", () -> page.getViewModel().items.size() == 1);
        assertEquals(View.VISIBLE, page.binding.iconTextViewEmptyList.getVisibility());
        // The view model's calendar takes its day from the opening intent, day 14 here.
        assertEquals(14, page.getViewModel().calendar.get(Calendar.DAY_OF_MONTH));

        page.binding.textViewNotes.setText("Buy flowers");
        // IME_ACTION_DONE on the input saves the note for the chosen day.
        page.binding.textViewNotes.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await("the new note", () -> page.getViewModel().items.size() == 2);

        assertEquals(List.of("Buy flowers"), texts(page.getViewModel().items));
        assertEquals("Buy flowers", stored(dayOfMonth(14)).getNotes());
        // The input is cleared for the next note.
        assertEquals("", page.binding.textViewNotes.getText().toString());
    }

    @Test
    public void editsAFoundNote() throws InterruptedException {
        save(dayOfMonth(9), "Dentist at 9");
        MainNotesActivity activity = open(day, false).get();
        NotesFragment page = page(activity);
        await("the notes", () -> page.getViewModel().items.size() == 2);

        // The query is lower case while the note starts with a capital, so the search ignores
        // case; with submit false the results still come.
        activity.searchView.setQuery("dentist", false);
        // Two entries in the search list: one found note and its footer.
        await("the found note", () -> activity.getViewModel().notesList.size() == 2);
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());

        // The note is edited in the search results, not on the year's page.
        EditText edit = row(activity.binding.recyclerView, "Dentist at 9").findViewById(R.id.edit_text_note);
        edit.setText("Dentist at 10");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // stored throws a checked InterruptedException, which a BooleanSupplier cannot, so it is
        // wrapped.
        await("the edited note", () -> {
            try {
                return "Dentist at 10".equals(stored(dayOfMonth(9)).getNotes());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // The year's page hears of the change and shows the new text.
        await("the page's new text", () -> texts(page.getViewModel().items).equals(List.of("Dentist at 10")));
    }

    @Test
    public void deletesANoteAfterConfirming() throws InterruptedException {
        save(dayOfMonth(9), "Dentist at 9");
        save(dayOfMonth(20), "Pay the rent");
        MainNotesActivity activity = open(day, false).get();
        NotesFragment page = page(activity);
        await("the notes", () -> page.getViewModel().items.size() == 3);

        // Clicking the delete icon only raises a confirmation dialog.
        row(page.binding.recyclerView, "Dentist at 9").findViewById(R.id.icon_text_view_delete_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Nothing is deleted before the user confirms.
        assertEquals("Dentist at 9", stored(dayOfMonth(9)).getNotes());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two items after the deletion: the remaining note and the footer.
        await("the deletion", () -> page.getViewModel().items.size() == 2);
        assertEquals(List.of("Pay the rent"), texts(page.getViewModel().items));
        assertEquals("", stored(dayOfMonth(9)).getNotes());
    }

    @Test
    public void turnsANotesReminderOnAndRefreshesOnTheReminderEvent() throws InterruptedException {
        save(dayOfMonth(9), "Dentist at 9");
        MainNotesActivity activity = open(day, false).get();
        NotesFragment page = page(activity);
        await("the notes", () -> page.getViewModel().items.size() == 2);

        // The row's reminder switch is visible and off for a freshly saved note.
        CompoundButton reminder = row(page.binding.recyclerView, "Dentist at 9").findViewById(R.id.switch_note_reminder);
        assertEquals(View.VISIBLE, reminder.getVisibility());
        assertFalse(reminder.isChecked());
        reminder.performClick();
        await("the reminder", () -> {
            try {
                return stored(dayOfMonth(9)).isReminderEnabled();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        await("the page's flag", () -> page.getViewModel().items.get(0).isReminderEnabled());

        // Reminders were switched in the settings: every page refreshes its notes' flags.
        page.getViewModel().notes.getValue().get(0).setReminderFunctionSupported(false);
        EventBus.getDefault().post(new UpdateAllNotesFragmentReminderEnabledEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getViewModel().items.get(0).isReminderFunctionSupported());
    }

    @Test
    public void searchFindsNotesByText() throws InterruptedException {
        save(dayOfMonth(9), "Dentist at 9");
        save(dayOfMonth(20), "Pay the rent");
        MainNotesActivity activity = open(day, false).get();
        page(activity);

        // "RENT" in capitals still finds "Pay the rent".
        activity.searchView.setQuery("RENT", false);
        await("the found note", () -> activity.getViewModel().notesList.size() == 2);
        assertEquals(List.of("Pay the rent"), texts(activity.getViewModel().notesList));
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());

        activity.searchView.setQuery("holidays", false);
        // One entry means only the footer, shown together with the empty-list view.
        await("no note found", () -> activity.getViewModel().notesList.size() == 1
                && activity.binding.emptyList.getVisibility() == View.VISIBLE);

        // An empty query hides the search list, so the year's pages are what is shown.
        activity.searchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }

    @Test
    public void aTappedNoteHandsItsDayBack() throws InterruptedException {
        save(dayOfMonth(20), "Pay the rent");
        MainNotesActivity activity = open(day, false).get();
        NotesFragment page = page(activity);
        await("the notes", () -> page.getViewModel().items.size() == 2);

        // A tap finishes the screen with RESULT_OK and the note's day in the "calCell" extra as
        // yyyyMMdd.
        row(page.binding.recyclerView, "Pay the rent").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(DateFormats.format(dayOfMonth(20), "yyyyMMdd"),
                shadowOf(activity).getResultIntent().getStringExtra("calCell"));
    }
}
