/*
 * Registers TestCalendarProvider under CalendarContract.AUTHORITY and grants READ_CALENDAR. Each
 * test then opens CalendarCellDetailsActivity for a day given as JSON and polls until the
 * fragment's events adapter fills. The provider answers every query with a single row built from
 * the static eventStart and eventEnd. setUp sets these fields, and a test may overwrite them
 * before opening the screen. The first test checks the listed event, its row views and the button
 * that opens CalendarEventsActivity; the second places an event across the year's end.
 */
package calendar.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.calendarcell.coroutines.CalendarCellDetailsFragment;
import events.CalendarEvent;

/**
 * A device-calendar event on a day shows in that day's details, also on a day of the new year for
 * an event that began in December. The device's calendar is a
 * provider of the test's own under CalendarContract's authority, with one calendar and one event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceCalendarDetailsTest {

    /** 10 March 2026, 10:00 to 11:00 local time. */
    static long eventStart;
    /**
     * Static so the provider instance that Robolectric creates sees the values; setUp sets it to
     * one hour after eventStart.
     */
    static long eventEnd;

    /**
     * Answers the calendar and instance queries with one visible calendar and one timed event.
     */
    public static class TestCalendarProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Map<String, Object> row = new HashMap<>();
            // Only the path chooses between a calendar row and an instance row. Selection,
            // arguments and sort order are ignored, so any time-range query returns the event.
            if (uri.getPath().startsWith("/calendars")) {
                row.put(CalendarContract.Calendars._ID, 7L);
                row.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Personal");
                row.put(CalendarContract.Calendars.ACCOUNT_NAME, "ana@example.com");
                row.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF3366CC);
                row.put(CalendarContract.Calendars.VISIBLE, 1);
            } else {
                row.put(CalendarContract.Instances.CALENDAR_ID, 7L);
                row.put(CalendarContract.Instances.TITLE, "Dentist appointment");
                row.put(CalendarContract.Instances.DESCRIPTION, "Check-up");
                row.put(CalendarContract.Instances.BEGIN, eventStart);
                row.put(CalendarContract.Instances.END, eventEnd);
                row.put(CalendarContract.Instances.ALL_DAY, 0);
                row.put(CalendarContract.Instances.RRULE, null);
                row.put(CalendarContract.Instances.DISPLAY_COLOR, 0xFF3366CC);
            }
            // The cursor has exactly the requested columns. A column missing from the row map gets
            // null from HashMap.get.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is read-only: type and insert give null, and delete and update report 0
            // rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Uses the default time zone, so the times are local. clear() zeroes seconds and
        // milliseconds, which keeps eventStart exact for the equality check below.
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2026, Calendar.MARCH, 10, 10, 0);
        eventStart = start.getTimeInMillis();
        // 60 * 60 * 1000 = 3,600,000 ms, one hour.
        eventEnd = eventStart + 60 * 60 * 1000L;
        // Queries to the CalendarContract authority now reach TestCalendarProvider.
        Robolectric.setupContentProvider(TestCalendarProvider.class, CalendarContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
    }

    /** Opens the day's details ({"calCell":...}) and waits for its device events. */
    private static CalendarCellDetailsFragment openDetails(String calCell) throws InterruptedException {
        // The day's cell JSON travels in the "calendarCellData" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarCellDetailsActivity.class)
                .putExtra("calendarCellData", calCell);
        CalendarCellDetailsActivity activity = Robolectric.buildActivity(CalendarCellDetailsActivity.class, intent).setup().get();
        CalendarCellDetailsFragment fragment = (CalendarCellDetailsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Polls up to 100 times with 50 ms sleeps, about 5 s, idling the main looper each round
        // while the events load. If the list is still empty it returns anyway, and the caller's
        // size assertion fails.
        for (int i = 0; i < 100 && fragment.views.eventsAdapter.items.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return fragment;
    }

    @Test
    public void aDaysDeviceEventShowsInItsDetails() throws InterruptedException {
        // dayOfWeek 3 is Tuesday under the Sunday = 1 numbering; 10 March 2026 is nine days after
        // Sunday 1 March.
        CalendarCellDetailsFragment fragment = openDetails("{\"calCell\":{\"year\":2026,\"month\":3,\"day\":10,\"dayOfWeek\":3}}");
        assertEquals(1, fragment.views.eventsAdapter.items.size());
        CalendarEvent event = fragment.views.eventsAdapter.items.get(0);
        assertEquals("Dentist appointment", event.title);
        assertEquals(eventStart, event.startMillis);

        RecyclerView list = fragment.viewDataBinding.eventsRecycler;
        // Without measure and layout the RecyclerView creates no children and getChildAt(0)
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView name = list.getChildAt(0).findViewById(R.id.text_view_event_name);
        assertEquals("Dentist appointment", name.getText().toString());
        TextView description = list.getChildAt(0).findViewById(R.id.text_view_event_description);
        assertEquals("Check-up", description.getText().toString());

        // The day's button opens the device calendar's events on that day.
        fragment.viewDataBinding.eventsActionButton.performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(CalendarEventsActivity.class.getName(), opened.getComponent().getClassName());
        // The date extra uses year, month and day digits: 2026, 03, 10.
        assertEquals("20260310", opened.getStringExtra(CalendarEventsActivity.EXTRA_DATE));
    }

    @Test
    public void anEventFromDecemberIntoJanuaryShowsOnNewYearsDay() throws InterruptedException {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2026, Calendar.DECEMBER, 30, 10, 0);
        eventStart = start.getTimeInMillis();
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, so the event runs from 30 December 10:00 to 2
        // January 10:00 and covers all of 1 January. setUp resets eventStart before each test, so
        // this change does not carry over.
        eventEnd = eventStart + 3 * 24 * 60 * 60 * 1000L;
        CalendarCellDetailsFragment fragment = openDetails("{\"calCell\":{\"year\":2027,\"month\":1,\"day\":1,\"dayOfWeek\":6}}");
        assertEquals(1, fragment.views.eventsAdapter.items.size());
        assertEquals("Dentist appointment", fragment.views.eventsAdapter.items.get(0).title);
    }
}
