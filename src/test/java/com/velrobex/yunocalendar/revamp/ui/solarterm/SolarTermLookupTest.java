/*
 * Checks solar-term lookup against a local backend. Given a DataManagerImpl, SolarTermLookup
 * fetches a year's terms on the first query, caches them per year and answers day queries from
 * that cache. The solar terms screen, opened from the calendar's menu, must list the same 24
 * terms. startServer points the API base URL at a freshly started server before each test, and
 * stopServer stops it afterwards.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import datamanager.DataManagerImpl;
import network.ServerSettings;
import stubs.server.BackendServer;

/**
 * Solar terms come from the stand-in server's database read, are cached by year, and the term of
 * a day is found on that day; the calendar's menu opens the year's terms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SolarTermLookupTest {

    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ServerSettings.setApiBaseUrl(app, BackendServer.start(0).getBaseUrl());
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    /**
     * Builds a Calendar at midnight of the given day. clear() zeroes every field, time included.
     * The month is shifted because Calendar counts months from 0, so month 3 becomes index 2.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, dayOfMonth);
        return day;
    }

    @Test
    public void termFromTheServerFallsOnItsDay() {
        SolarTermLookup lookup = new SolarTermLookup(new DataManagerImpl(app));
        // Before any query the year has no cached terms.
        assertTrue(lookup.getCachedSolarTerms(2026).isEmpty());

        // The lookup returns an Rx single of Optional; blockingGet waits for the server round
        // trip.
        Optional<SolarTerm> equinox = lookup.getSolarTermOn(day(2026, 3, 20)).blockingGet();
        assertFalse(equinox.isEmpty());
        assertEquals("spring_equinox", equinox.get().getKey());
        // The date text is day, month and year separated by dashes.
        assertEquals("20-03-2026", equinox.get().getDateText());
        // getTitle picks the title by language code, so the same term yields an English and a
        // Chinese title.
        assertEquals("Spring Equinox", SolarTermLookup.getTitle(equinox.get(), "en"));
        assertEquals("春分", SolarTermLookup.getTitle(equinox.get(), "zh"));
        // The day before has no term: a day matches only a term dated on it, not the nearest one.
        assertTrue(lookup.getSolarTermOn(day(2026, 3, 19)).blockingGet().isEmpty());

        // The year is cached under SOLAR_TERMS_2026: with the server gone, it still answers.
        assertEquals(24, lookup.getCachedSolarTerms(2026).size());
        // With the server stopped, the next answer can only come from the cache filled above.
        BackendServer.stop();
        assertEquals("clear_and_bright", lookup.getSolarTermOn(day(2026, 4, 5)).blockingGet().get().getKey());
    }

    @Test
    public void solarTermsScreenListsTheServersTerms() throws Exception {
        // Opened from the menu of the 2026 calendar.
        ArrayList<MainScreenActionItem> months = new ArrayList<>();
        // A single action item for the year is enough to build the calendar screen; the list is
        // serialised into the intent extra it is started with.
        months.add(new MainScreenActionItem(app, 0, 2026));
        InteractiveScreensActivity calendar = Robolectric.buildActivity(InteractiveScreensActivity.class, new Intent(app, InteractiveScreensActivity.class)
                .putExtra("actionItems", MainScreenActionItem.serialiseList(months))).setup().get();
        // clickMenuItem returns true only if the activity handled the item, which here starts the
        // solar terms screen.
        assertTrue(shadowOf(calendar).clickMenuItem(R.id.menu_calendar_solar_terms));
        // Robolectric records started activities without launching them, so the recorded intent is
        // fed to a new controller.
        ActivityController<SolarTermsActivity> controller = Robolectric.buildActivity(SolarTermsActivity.class,
                shadowOf(calendar).getNextStartedActivity()).setup();
        SolarTermsActivity activity = controller.get();
        // Runs up to 300 rounds, each advancing 20 ms of looper time and sleeping 20 ms, for about
        // 6 seconds of sleep, until the view model holds the terms.
        for (int i = 0; i < 300 && activity.getViewModel().solarTerms.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Another 100 ms of looper time lets the work posted after the data arrives run before the
        // list view is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(24, activity.getViewModel().solarTerms.size());
        assertEquals(View.VISIBLE, activity.viewDataBinding.recyclerView.getVisibility());
        View list = activity.viewDataBinding.recyclerView;
        // RecyclerView creates its rows only during a layout pass. Measuring at an exact 1080 ×
        // 4000 and laying out at that size makes getChildAt(0) the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        TextView firstTitle = activity.viewDataBinding.recyclerView.getChildAt(0).findViewById(R.id.text_view_solar_term_title);
        assertEquals("Minor Cold", firstTitle.getText().toString());
        // Running the lifecycle down to destroy ends the screen before stopServer stops the
        // server.
        controller.pause().stop().destroy();
    }
}
