/*
 * Event source contract: reset cached data, fetch up to a limit of upcoming events, or fetch one
 * day's events.
 */
package calendar.events;

import events.CalendarEvent;

import java.util.Calendar;
import java.util.List;

public interface EventProvider {
    void clear();

    List<CalendarEvent> getUpcomingEvents(int limit);

    List<CalendarEvent> getEventsForDate(Calendar calendar);
}
