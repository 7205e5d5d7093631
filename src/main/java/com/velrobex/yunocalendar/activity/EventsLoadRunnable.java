/*
 * Turns a loaded list of calendar events into the activity's display state. It rebuilds the
 * calendar view's markers grouped by month and day, then sorts the events, puts a date header
 * before each new day label, and hands that list to a new list adapter. It then reapplies the
 * selected date through the calendar listener, toggles the empty view and dismisses a showing
 * progress dialog. Because it changes views, Android requires it to run on the main thread.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;
import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.colombiacalendar.R;

import adapter.EventListAdapter;
import events.CalendarEvent;
import app.date.DateUtils;
import eventstore.MapOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Event Loading Runnable for CalendarEventsActivity.
 */
public class EventsLoadRunnable implements Runnable {
    public final CalendarEventsActivity.EventsLoader outer;
    /**
     * Raw list of CalendarEvent objects; run sorts this same list in place, so the caller's list
     * order changes too.
     */
    public final List events;

    public EventsLoadRunnable(final CalendarEventsActivity.EventsLoader outer,
                              final List list) {
        this.outer = outer;
        this.events = list;
    }

    @Override
    public void run() {
        List eventsToDisplay = new ArrayList(); //cache list of events to be displayed.
        // One marker per event, carrying its color, start time and data; the end time plays no
        // part in markers.
        for (Iterator i = this.events.iterator(); i.hasNext();) {
            CalendarEvent event = (CalendarEvent) i.next();
            Date start = new Date(event.startMillis);
            marker.EventMarker addingEvent = new marker.EventMarker(event.getColor(), start.getTime(), event.data);
            eventsToDisplay.add(addingEvent);
        }
        // Remove all markers currently shown on the calendar.
        final CompactCalendarView shownCalendar = this.outer.activity.calendarView;
        // Clearing first means the view ends up with only the markers built from this list.
        shownCalendar.removeAllEvents();
        shownCalendar.invalidate();
        final CompactCalendarView add_this_cal_event = this.outer.activity.calendarView;
        final MapOptions event_options = new MapOptions(add_this_cal_event);
        Objects.requireNonNull(event_options);
        // Groups markers by month key and then by day: when findDayMarkers returns null a new
        // one-element DayMarkers starts the day, otherwise the marker joins the found group. The
        // month list is put back each time because a newly created list is not in the map until
        // then.
        for (int i = 0, j = eventsToDisplay.size(); i < j; i++) {
            final marker.EventMarker this_event = (marker.EventMarker) eventsToDisplay.get(i);
            ((Calendar) event_options.eventsCalendar).setTimeInMillis(this_event.timeInMillis);
            String monthKey = event_options.keyForCalendar((Calendar) event_options.eventsCalendar);
            List eventsForMonth = (List) ((Map) event_options.eventsByMonth).get(monthKey);
            if (eventsForMonth == null) {
                eventsForMonth = new ArrayList();
            }
            final markerday.DayMarkers find_day = event_options.findDayMarkers(this_event.timeInMillis);
            if (find_day == null) {
                ArrayList<marker.EventMarker> to_add_event = new ArrayList<>();
                to_add_event.add(this_event);
                eventsForMonth.add(new markerday.DayMarkers(this_event.timeInMillis, to_add_event));
            } else {
                find_day.markers.add(this_event);
            }
            ((Map) event_options.eventsByMonth).put(monthKey, eventsForMonth);
        }
        // Pushes the grouped markers to the view; the invalidate after it requests a redraw.
        event_options.showOn(add_this_cal_event);
        this.outer.activity.calendarView.invalidate();
        // Sort the events.
        Collections.sort(this.events);

        // Copy of the sorted events; headers go into this copy only, so this.events holds no
        // header items.
        final LinkedList eventsWithSeparators = new LinkedList(this.events);
        final List informationAdded = new ArrayList();

        // Insert a date header before the first event of each day.
        for (ListIterator detImte = eventsWithSeparators.listIterator(); detImte.hasNext();) {
            final Object thiObj = detImte.next();
            final Context appCon = this.outer.activity.context;
            final CalendarEvent nailEVent = (CalendarEvent) thiObj;
            final String setDateFormat = this.outer.activity.dateFormat;
            final Locale curLoc = this.outer.activity.locale;
            Calendar todayMilliSeconds = Calendar.getInstance();
            todayMilliSeconds.setTimeInMillis(System.currentTimeMillis());
            Calendar eventStart = Calendar.getInstance();
            eventStart.setTimeInMillis(nailEVent.startMillis);
            Calendar eventEnd = Calendar.getInstance();
            eventEnd.setTimeInMillis(nailEVent.endMillis);
            String getIdentifier;
            // Tomorrow is checked before today; any other day uses the activity's date format or,
            // when that is null, the pattern MMM d, with the activity's locale.
            if (DateUtils.isDaysApart(todayMilliSeconds.getTime(),
                    eventStart.getTime(), 1)) {
                getIdentifier = appCon.getResources().getString(R.string.tomorrow);
            } else if (DateUtils.isDaysApart(todayMilliSeconds.getTime(),
                    eventStart.getTime(), 0)) {
                getIdentifier = appCon.getResources().getString(R.string.today);
            } else if (setDateFormat == null) {
                getIdentifier = DateUtils.formatWithLocale(new Date(nailEVent.startMillis),
                        "MMM d", curLoc);
            } else {
                getIdentifier = DateUtils.formatWithLocale(new Date(nailEVent.startMillis),
                        setDateFormat, curLoc);
            }
            if (!informationAdded.contains(getIdentifier)) {
                detImte.previous();
                detImte.add(new com.velrobex.yunocalendar.widget.DateHeaderItem(getIdentifier));
                informationAdded.add(getIdentifier);
            }
        }
        //Keep the list with date headers for the adapter.
        this.outer.activity.eventListItems = eventsWithSeparators;
        this.outer.activity.eventsAdapter = new EventListAdapter(this.outer.activity.context,
                android.R.layout.simple_list_item_1,
                this.outer.activity.eventListItems);
        this.outer.activity.eventsListView.setAdapter(this.outer.activity.eventsAdapter);
        this.outer.activity.eventsListView.setOnItemClickListener(this.outer.activity.eventItemClickListener);

        //Reshow the selected day events.
        if (this.outer.activity.selectedDate == null) {
            // Falls back to the current moment when no day has been selected yet, so the listener
            // always receives a date.
            this.outer.activity.selectedDate = new Date();
        }
        ((CalendarEventsActivity.CalendarViewListener) this.outer.activity.calendarListener)
                .a(this.outer.activity.selectedDate);
        // The empty view shows only when the loaded list has no events.
        if (this.events.isEmpty()) {
            this.outer.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.outer.activity.emptyView.setVisibility(View.GONE);
        }
        if (this.outer.activity.progressDialog != null && this.outer.activity.progressDialog.isShowing()) {
            this.outer.activity.progressDialog.dismiss();
        }
    }
}
