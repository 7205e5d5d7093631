/*
 * Picks 23 March 2026 in the date-conversion picker that the main activity's menu opens. It then
 * checks the converted-date dialog and builds the details activity from the intent the conversion
 * starts. setUp runs Rx work inline and sets English as the preferred language, so the dates and
 * holiday name compared are English. tearDown resets the Rx hooks.
 */
package com.velrobex.yunocalendar.revamp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.calendarcell.coroutines.CalendarCellDetailsFragment;
import app.prefs.AppPrefs;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Date conversion from the main screen's menu on the real application: the date picked in the
 * picker is shown converted and opens in the calendar with its day's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DateConversionTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        // "en" makes the dialog title, the weekday line and the holiday name come out in English.
        AppPrefs.putString(RuntimeEnvironment.getApplication(), "preferredLanguageKey", "en");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void thePickedDateOpensInTheCalendarWithItsDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The menu item is clicked through the shadow, which returns whether the activity handled
        // it. The picker it shows is then found by its fragment tag.
        assertTrue(shadowOf(activity).clickMenuItem(MainActivity.MENU_CONVERT_DATE));
        idle();
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("DateConversion");
        assertNotNull(picker);
        // 23 March 2026 (the month counts from 0), Saint Joseph's Day.
        picker.onDayOfMonthSelected(2026, Calendar.MARCH, 23);
        // Selecting the day only changes the picker; notifyOnDateListener hands the date to the
        // activity's listener, as confirming the picker would.
        picker.notifyOnDateListener();
        idle();

        // The listener keeps the picked date in conversionCalendar and shows a dialog whose title
        // ends with the date formatted as "Mar 23, 2026".
        assertEquals(23, activity.conversionCalendar.get(Calendar.DAY_OF_MONTH));
        // The title is read from AppCompat's alertTitle view in the most recent dialog.
        TextView converted = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertTrue(converted.getText().toString(), converted.getText().toString().endsWith("Mar 23, 2026"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(CalendarCellDetailsActivity.class.getName(), opened.getComponent().getClassName());
        CalendarCellDetailsActivity details = Robolectric.buildActivity(CalendarCellDetailsActivity.class, opened).setup().get();
        idle();
        CalendarCellDetailsFragment fragment = (CalendarCellDetailsFragment) details.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("23", fragment.viewDataBinding.dayOfMonthText.getText().toString());
        // For this day the view model's weekday line reads "Monday, March 2026", and the first
        // holiday row is the day's holiday.
        assertEquals("Monday, March 2026", fragment.getViewModel().weekdayMonthText.get());
        assertEquals("Saint Joseph's Day", fragment.views.holidayAdapter.titles.get(0));
    }
}
