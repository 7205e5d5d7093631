/*
 * Keeps the device's calendar events in memory and answers two questions from them: which events
 * are still running or ahead, and which events touch a given day. loadEvents fills the lazily
 * created event list, and both query methods go through it and then work on a copy. Per-day
 * answers are stored in a second map keyed by a yyyyMMdd string. clear empties both collections
 * and resets the load timestamp, so the next query reads the calendar again. Events of type 1 are
 * compared on whole UTC days, and all other events in the default time zone.
 */
package calendar.events;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import config.YearRangeProvider;
import util.DateFormats;

import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import logging.AppLogger;
import accounts.CalendarAccountPrefs;
import model.CalendarAccount;
import events.CalendarEvent;
import reader.CalendarReader;
import calendarutil.CalendarUtils;

public final class CalendarEventCache implements EventProvider {
    public final Context context;
    /**
     * Wall-clock millis of the last loadEvents call that passed the throttle check; 0 means no
     * load yet or a reset by clear, so the next call always passes the check.
     */
    public long lastLoadTime;
    // Minimum time between two reloads of the event list
    public final long cacheDurationMillis;

    /**
     * One list instance shared by loadEvents, clear and both queries; getEvents and loadEvents
     * hand out this same instance, not a copy.
     */
    public final Lazy eventsLazy = LazyKt.lazy(CalendarEventCache$ListFactory.INSTANCE);
    /**
     * Results of getEventsForDate keyed by yyyyMMdd; an entry stays until clear runs, even if the
     * event list is reloaded in between.
     */
    public final Lazy dateMapLazy = LazyKt.lazy(CalendarEventCache$MapFactory.INSTANCE);

    public CalendarEventCache(final Context context) {
        super();
        this.context = context;
        // With 2000 ms, a loadEvents call made less than 2 s after the previous accepted one
        // returns the current list without trying to read.
        this.cacheDurationMillis = 2000L;
    }

    public final ArrayList<CalendarEvent> getEvents() {
        Object value = this.eventsLazy.getValue();
        return (ArrayList<CalendarEvent>) value;
    }

    /**
     * Returns the shared list, reading from CalendarReader only when the 2 s window has passed and
     * the list is currently empty. A non-empty list is never replaced here, so getting fresh data
     * requires clear first.
     */
    public final ArrayList<CalendarEvent> loadEvents(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastLoadTime > this.cacheDurationMillis) {
            // The timestamp is set before the read, so a read that fails or finds nothing still
            // blocks another attempt for the next 2 s.
            this.lastLoadTime = currentTimeMillis;
            Object[] args = new Object[0];
            AppLogger.root.log("getNcCalendarEventArrayList", args);
            if (this.getEvents().isEmpty()) {
                // Without the READ_CALENDAR grant the list is emptied, every query then sees no
                // events, and the next attempt waits for the 2 s window.
                final int checkPermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR");
                if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                    final List<CalendarAccount> accounts = CalendarReader.getAccounts(context);
                    CalendarAccountPrefs.apply(context, accounts);
                    // The query window spans whole years, from the first day of yearRange[0] to
                    // the last day of yearRange[1].
                    final int[] yearRange = YearRangeProvider.getYearRange(context);
                    int minimumYearAllowed = yearRange[0];
                    int maximumYearAllowed = yearRange[1];
                    final Calendar create = CalendarUtils.create(Calendar.YEAR, minimumYearAllowed, Calendar.MONTH, Calendar.JANUARY);
                    create.set(Calendar.DAY_OF_MONTH, 1);
                    // The end Calendar starts from the current instant and only its year, month
                    // and day are replaced, so the window ends at the current clock time on that
                    // last day, not at midnight.
                    final Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.YEAR, maximumYearAllowed);
                    instance.set(Calendar.MONTH, Calendar.DECEMBER);
                    instance.set(Calendar.DAY_OF_MONTH, 31);
                    this.getEvents().clear();
                    // The contents are replaced in place, so references obtained earlier from
                    // getEvents also see the new events.
                    this.getEvents().addAll(CalendarReader.getEvents(context, create, instance, accounts));
                }
                else {
                    AppLogger.log("Read Calendar Permission NOT GRANTED!");
                    this.getEvents().clear();
                }
            }
        }
        return this.getEvents();
    }

    public final HashMap<String, List<CalendarEvent>> getDateMap() {
        Object value = this.dateMapLazy.getValue();
        return (HashMap<String, List<CalendarEvent>>) value;
    }

    /**
     * With lastLoadTime back at 0 and the list empty, the next loadEvents passes both checks and
     * reads the calendar again.
     */
    @Override
    public void clear() {
        this.getDateMap().clear();
        this.getEvents().clear();
        this.lastLoadTime = 0L;
    }

    @Override
    public List<CalendarEvent> getUpcomingEvents(final int n) {
        final ArrayList<CalendarEvent> list = new ArrayList<CalendarEvent>();
        // The loop iterates over a copy, so changes made to the shared list during the loop do not
        // disturb it.
        final ArrayList<CalendarEvent> loadEvents = new ArrayList<CalendarEvent>(this.loadEvents(this.context));
        final Calendar now = Calendar.getInstance();
        for (final CalendarEvent calendarEvent : loadEvents) {
            // Type 1 events are handled in UTC and end at the last second of their final day
            if (calendarEvent.type == 1) {
                final Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                startCal.setTimeInMillis(calendarEvent.startMillis);
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                final Calendar endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                endCal.setTimeInMillis(calendarEvent.endMillis);
                // Stepping back one second first makes an end exactly at midnight count for the
                // previous day: an end at 00:00:00 UTC on day 5 becomes 23:59:59 on day 4 once the
                // fields below are set.
                endCal.add(Calendar.SECOND, -1);
                endCal.set(Calendar.HOUR_OF_DAY, 23);
                endCal.set(Calendar.MINUTE, 59);
                endCal.set(Calendar.SECOND, 59);
                endCal.set(Calendar.MILLISECOND, 0);
                // A type 1 event therefore stays upcoming until 23:59:59 UTC of its last day.
                if (now.before(endCal)) {
                    list.add(calendarEvent);
                    if (list.size() >= n) {
                        break;
                    }
                }
            }
            else {
                final Calendar startCal = Calendar.getInstance();
                startCal.setTimeInMillis(calendarEvent.startMillis);
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);
                final Calendar endCal = Calendar.getInstance();
                endCal.setTimeInMillis(calendarEvent.endMillis);
                // Other events end one second before their stored end, with no rounding to the
                // day, so an event ending at 10:00:00 stops counting at 09:59:59.
                endCal.add(Calendar.SECOND, -1);
                if (now.before(endCal)) {
                    list.add(calendarEvent);
                    if (list.size() >= n) {
                        break;
                    }
                }
            }
        }
        return list;
    }

    @Override
    public List<CalendarEvent> getEventsForDate(final Calendar currentCal) {
        // Every Calendar that formats to the same yyyyMMdd string reuses one computed list.
        final String format = DateFormats.format(currentCal, "yyyyMMdd");
        // A day with no matching events is stored as an empty list, not null, so that day is also
        // computed only once.
        if (this.getDateMap().get(format) == null) {
            final HashMap<String, List<CalendarEvent>> dateMap = this.getDateMap();
            final ArrayList<CalendarEvent> list = new ArrayList<CalendarEvent>();
            final ArrayList<CalendarEvent> list2;
            list2 = new ArrayList<CalendarEvent>(this.loadEvents(this.context));
            for (final CalendarEvent calendarEvent : list2) {
                if (calendarEvent.type == 1) {
                    final String repetitiveRule = calendarEvent.repetitiveRule;
                    // Events without a repeat rule are dropped when the day's instant is more than
                    // 24 h after their end or more than 24 h before their start; events with a
                    // rule skip this filter. For example, an end 30 h before the instant gives 30
                    // h > 24 h and the event is dropped, while an end 20 h before lets it
                    // continue.
                    if (repetitiveRule == null || repetitiveRule.length() == 0) {
                        final long time = currentCal.getTime().getTime();
                        final long n = TimeUnit.DAYS.toMillis(1L);
                        if (time - calendarEvent.endMillis > n || calendarEvent.startMillis - time > n) {
                            continue;
                        }
                    }
                    final Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    startCal.setTimeInMillis(calendarEvent.startMillis);
                    startCal.set(Calendar.HOUR_OF_DAY, 0);
                    startCal.set(Calendar.MINUTE, 0);
                    startCal.set(Calendar.SECOND, 0);
                    startCal.set(Calendar.MILLISECOND, 0);
                    final Calendar endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    endCal.setTimeInMillis(calendarEvent.endMillis);
                    // The end is moved to 23:59:59 UTC of its last day, and to the day before when
                    // the stored end falls exactly at midnight.
                    endCal.add(Calendar.SECOND, -1);
                    endCal.set(Calendar.HOUR_OF_DAY, 23);
                    endCal.set(Calendar.MINUTE, 59);
                    endCal.set(Calendar.SECOND, 59);
                    endCal.set(Calendar.MILLISECOND, 0);
                    // An event is dropped when neither its start year nor its end year equals the
                    // requested year, so an event running from year Y to year Y+2 is not returned
                    // for days in Y+1.
                    if (currentCal.get(Calendar.YEAR) != startCal.get(Calendar.YEAR)) {
                        if (currentCal.get(Calendar.YEAR) != endCal.get(Calendar.YEAR)) {
                            continue;
                        }
                    }
                    // Days are compared as year*1000 + dayOfYear. Because dayOfYear never exceeds
                    // 366, day 1 of Y+1 (Y*1000 + 1001) still sorts after day 365 of Y (Y*1000 +
                    // 365). currentCal's fields are read in its own time zone, while startCal and
                    // endCal here are read in UTC.
                    if (currentCal.get(Calendar.YEAR) * 1000 + currentCal.get(Calendar.DAY_OF_YEAR) >= startCal.get(Calendar.YEAR) * 1000 + startCal.get(Calendar.DAY_OF_YEAR) && currentCal.get(Calendar.YEAR) * 1000 + currentCal.get(Calendar.DAY_OF_YEAR) <= endCal.get(Calendar.YEAR) * 1000 + endCal.get(Calendar.DAY_OF_YEAR)) {
                        list.add(calendarEvent);
                    }
                }
                else {
                    final String repetitiveRule3 = calendarEvent.repetitiveRule;
                    if (repetitiveRule3 == null || repetitiveRule3.length() == 0) {
                        final long time2 = currentCal.getTime().getTime();
                        final long n2 = TimeUnit.DAYS.toMillis(1L);
                        if (time2 - calendarEvent.endMillis > n2 || calendarEvent.startMillis - time2 > n2) {
                            continue;
                        }
                    }
                    final Calendar startCal2 = Calendar.getInstance();
                    startCal2.setTimeInMillis(calendarEvent.startMillis);
                    startCal2.set(Calendar.HOUR_OF_DAY, 0);
                    startCal2.set(Calendar.MINUTE, 0);
                    startCal2.set(Calendar.SECOND, 0);
                    startCal2.set(Calendar.MILLISECOND, 0);
                    final Calendar endCal2 = Calendar.getInstance();
                    endCal2.setTimeInMillis(calendarEvent.endMillis);
                    // Non-type-1 events keep their exact end minus one second in the default zone,
                    // so an event ending at midnight does not count on the following day.
                    endCal2.add(Calendar.SECOND, -1);
                    if (currentCal.get(Calendar.YEAR) != startCal2.get(Calendar.YEAR)) {
                        if (currentCal.get(Calendar.YEAR) != endCal2.get(Calendar.YEAR)) {
                            continue;
                        }
                    }
                    // This is the same inclusive day-range test as in the type 1 branch, with
                    // start and end read in the default time zone.
                    if (currentCal.get(Calendar.YEAR) * 1000 + currentCal.get(Calendar.DAY_OF_YEAR) >= startCal2.get(Calendar.YEAR) * 1000 + startCal2.get(Calendar.DAY_OF_YEAR) && currentCal.get(Calendar.YEAR) * 1000 + currentCal.get(Calendar.DAY_OF_YEAR) <= endCal2.get(Calendar.YEAR) * 1000 + endCal2.get(Calendar.DAY_OF_YEAR)) {
                        list.add(calendarEvent);
                    }
                }
            }
            dateMap.put(format, list);
        }
        final List<CalendarEvent> list3 = this.getDateMap().get(format);
        if (list3 == null) {
            return (List) EmptyList.INSTANCE;
        }
        return list3;
    }
}
