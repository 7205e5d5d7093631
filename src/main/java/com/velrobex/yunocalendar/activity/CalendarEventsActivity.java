package com.velrobex.yunocalendar.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import adapter.EventListAdapter;
import app.date.DateUtils;
import app.settings2.CalendarPrefs;
import app.settings2.EventCache;
import app.settings2.LanguagePrefs;
import calendar.events.CalendarEventCache;
import events.CalendarEvent;
import permissions.PermissionHelper;
import toggle.PersonalEventsToggle;

/**
 * The device calendar's events: a month calendar with a dot on each day that has events, and the
 * events under date headers below it. Tapping a day selects it and scrolls the list to it; the add
 * button offers an all-day event on the selected day in the calendar app (AddEventClickListener).
 * The events are read with READ_CALENDAR, which is asked for when it is missing. An optional
 * "yyyyMMdd" extra (EXTRA_DATE) selects a day on open.
 */
public class CalendarEventsActivity extends Hilt_CalendarEventsActivity {

    public static final String EXTRA_DATE = "CALENDAR_EVENTS_DATE";

    public CompactCalendarView calendarView;

    public ListView eventsListView;

    public View emptyView;

    public TextView monthTextView;

    /** Pattern of the date headers other than today and tomorrow. */
    public String dateFormat = "EEE, d MMM yyyy";

    public Locale locale;

    /** The shown list: date headers and events. */
    public List eventListItems = new ArrayList();

    public EventListAdapter eventsAdapter;

    public Date selectedDate;

    public Object calendarListener;

    public final AdapterView.OnItemClickListener eventItemClickListener = (parent, view, position, id) -> {
        Object item = eventListItems.get(position);
        if (item instanceof CalendarEvent) {
            CalendarEvent event = (CalendarEvent) item;
            showSimpleDialog(event.title, TextUtils.isEmpty(event.description) ? "" : event.description);
        }
    };

    /**
     * Opens the events, with the day yyyyMMdd selected (null for today).
     */
    public static void start(Activity activity, String day) {
        Intent intent = new Intent(activity, CalendarEventsActivity.class);
        if (day != null) {
            intent.putExtra(EXTRA_DATE, day);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_events);
        setTitle(R.string.calendar_events_title);
        locale = LanguagePrefs.getPreferredLocale(this);
        calendarView = findViewById(R.id.compact_calendar_view);
        eventsListView = findViewById(R.id.list_view_events);
        emptyView = findViewById(R.id.text_view_empty);
        monthTextView = findViewById(R.id.text_view_month);
        calendarView.setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(this));
        calendarView.setUseThreeLetterAbbreviation(true);
        CalendarViewListener listener = new CalendarViewListener();
        calendarListener = listener;
        calendarView.setListener(listener);
        String day = getIntent().getStringExtra(EXTRA_DATE);
        selectedDate = TextUtils.isEmpty(day) ? new Date() : DateUtils.parseDate(day, "yyyyMMdd");
        listener.a(selectedDate);
        findViewById(R.id.button_add_event).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(getString(R.string.calendar_events_add_prompt, DateUtils.formatWithLocale(selectedDate, dateFormat, locale)))
                .setPositiveButton(android.R.string.ok, new AddEventClickListener(this, selectedDate))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(this, new PersonalEventsToggle.Listener() {
                @Override
                public void onEnabled() {
                    loadEvents();
                }

                @Override
                public void onDisabled() {
                    emptyView.setVisibility(View.VISIBLE);
                    showToastRes(R.string.calendar_events_permission_needed);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new event was added (the cache was cleared) or nothing is shown yet.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && (EventCache.cachedEvents == null || eventsAdapter == null)) {
            loadEvents();
        }
    }

    /**
     * Reads the events off the main thread; EventsLoadRunnable then shows them.
     */
    public void loadEvents() {
        showProgress();
        new Thread(new EventsLoader(this)).start();
    }

    /**
     * Reads the device events (or takes the cached ones) and hands a copy to EventsLoadRunnable on
     * the main thread.
     */
    public static final class EventsLoader implements Runnable {

        public final CalendarEventsActivity activity;

        public EventsLoader(CalendarEventsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            List<CalendarEvent> events = EventCache.cachedEvents;
            if (events == null) {
                events = new ArrayList<>(new CalendarEventCache(activity.getApplicationContext()).loadEvents(activity.getApplicationContext()));
                EventCache.cachedEvents = events;
            }
            activity.runOnUiThread(new EventsLoadRunnable(this, new ArrayList<>(events)));
        }
    }

    /**
     * Selecting a day: the month title follows it and the list scrolls to its first event, or to
     * the next day that has one.
     */
    public final class CalendarViewListener implements CompactCalendarView.CompactCalendarViewListener {

        @Override
        public void onDayClick(Date date) {
            a(date);
        }

        @Override
        public void onMonthScroll(Date firstDayOfMonth) {
            monthTextView.setText(DateUtils.formatWithLocale(firstDayOfMonth, "MMMM yyyy", locale));
        }

        /**
         * Selects date.
         */
        public void a(Date date) {
            selectedDate = date;
            calendarView.setCurrentDate(date);
            monthTextView.setText(DateUtils.formatWithLocale(date, "MMMM yyyy", locale));
            Calendar dayStart = Calendar.getInstance();
            dayStart.setTime(date);
            dayStart.set(Calendar.HOUR_OF_DAY, 0);
            dayStart.set(Calendar.MINUTE, 0);
            dayStart.set(Calendar.SECOND, 0);
            dayStart.set(Calendar.MILLISECOND, 0);
            for (int i = 0; i < eventListItems.size(); i++) {
                Object item = eventListItems.get(i);
                if (item instanceof CalendarEvent && ((CalendarEvent) item).endMillis > dayStart.getTimeInMillis()) {
                    // Its date header sits just before the day's first event.
                    eventsListView.setSelection(Math.max(0, i - 1));
                    return;
                }
            }
        }
    }
}
