/*
 * Holds one process-wide CalendarEvent list, which stays null until some code assigns it.
 */
package app.settings2;

import java.util.List;

import events.CalendarEvent;

public class EventCache {

    public static List<CalendarEvent> cachedEvents = null;

    public EventCache() {
    }

}
