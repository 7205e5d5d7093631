/*
 * Checks the details screen for 17 February 2026. openLunarNewYear loads the 2026 year and writes
 * that day into the intent as Gson JSON. It then builds the details activity and returns its
 * fragment. Each test reads that fragment's bindings and adapters, and the intents it starts.
 * setUp makes Rx io work run inline and empties the year cache; tearDown removes the global Rx
 * hook.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.calendar.CalendarDataCache;
import app.calendarcell.coroutines.CalendarCellDetailsFragment;
import app.model.CalendarCellItem;
import app.prefs.AppPrefs;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The day's details of the lunar new year 2026 (year of the Horse) on the real application: the
 * lunar date with the zodiac, and the almanac's suitable and avoid lists behind their setting;
 * its lunar date opens the day's almanac, its "write a note" the notes screen on the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CalendarCellDetailsAlmanacTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Trampoline runs io-scheduled work on the subscribing thread, so loads finish during the
        // looper idles instead of on a background thread. The hook is static, so tearDown resets
        // it after each test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Emptied so that a year cached by an earlier test in the same process is not reused here.
        CalendarDataCache.clearCache();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Opens the day as a tap on its cell in the month grid does. */
    private CalendarCellDetailsFragment openLunarNewYear() {
        // Month 2 is February, and index 16 of its cells is the day the assertions below read as
        // the 17th.
        CalCell day = CalendarMonthViewModel.findMonth(CalendarDataCache.loadYear(context, 2026), 2).getCalCells().get(16);
        // The activity reads its day from this extra key, as the JSON form of a CalendarCellItem.
        Intent intent = new Intent(context, CalendarCellDetailsActivity.class)
                .putExtra("calendarCellData", new Gson().toJson(new CalendarCellItem(day)));
        CalendarCellDetailsActivity activity = Robolectric.buildActivity(CalendarCellDetailsActivity.class, intent).setup().get();
        // Draining the main looper several times lets the fragment's queued loading and binding
        // run before the test reads its views.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The fragment is looked up in android.R.id.content, the container the activity puts it
        // in.
        return (CalendarCellDetailsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void lunarNewYearShowsTheZodiacAndTheAlmanacWhenSet() {
        CalendarCellDetailsFragment details = openLunarNewYear();
        assertEquals("17", details.viewDataBinding.dayOfMonthText.getText().toString());
        assertEquals("正月初一 · 马 Horse · Aquarius", details.viewDataBinding.chineseLunarDateText.getText().toString());
        assertEquals(View.VISIBLE, details.viewDataBinding.chineseLunarDateText.getVisibility());
        // The almanac preference is not yet set, so the almanac block starts hidden.
        assertEquals(View.GONE, details.viewDataBinding.tongshengLayout.getVisibility());
        // The lunar date opens the day's almanac.
        details.viewDataBinding.chineseLunarDateText.performClick();
        // Robolectric only records a started intent and does not launch it; getNextStartedActivity
        // takes it off that record.
        Intent almanac = shadowOf(details.requireActivity()).getNextStartedActivity();
        assertEquals(AlmanacActivity.class.getName(), almanac.getComponent().getClassName());
        // The default of 0 makes a missing extra fail against the day's millis.
        assertEquals(details.getViewModel().calendar.getTimeInMillis(), almanac.getLongExtra(AlmanacActivity.EXTRA_DATE, 0));

        // The preference is written before a second activity is built, so the new fragment sees it
        // when it sets up the day.
        AppPrefs.get(context).edit().putBoolean(context.getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog), true).apply();
        details = openLunarNewYear();
        assertEquals(View.VISIBLE, details.viewDataBinding.tongshengLayout.getVisibility());
        // Once shown, both almanac lists must have entries for this day.
        assertFalse(details.views.favourableAdapter.titles.isEmpty());
        assertTrue(details.views.unfavourableAdapter.getItemCount() > 0);
    }

    @Test
    public void writeANoteOpensTheNotesScreenOnTheDay() {
        CalendarCellDetailsFragment details = openLunarNewYear();
        details.getView().findViewById(R.id.button_write_note).performClick();
        Intent notes = shadowOf(details.requireActivity()).getNextStartedActivity();
        assertEquals(MainNotesActivity.class.getName(), notes.getComponent().getClassName());
        // The day reaches the notes screen as a year-month-day string, 20260217 here. The addNote
        // flag comes with it, and its false default makes a missing flag fail.
        assertEquals("20260217", notes.getStringExtra("calCell"));
        assertTrue(notes.getBooleanExtra("addNote", false));
    }
}
