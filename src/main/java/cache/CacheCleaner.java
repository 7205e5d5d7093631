package cache;

import app.calendar.CalendarDataCache;

/**
 * Clears the data the app keeps in memory, so that it is read again from storage.
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clear() {
        CalendarDataCache.clearCache();
    }
}
