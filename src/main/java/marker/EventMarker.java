package marker;

import com.github.sundeepk.compactcalendarview.domain.Event;

/**
 * A coloured dot on a day of the CompactCalendarView, for one device-calendar event; the time is
 * kept readable for grouping the markers by day.
 */
public class EventMarker extends Event {

    public final long timeInMillis;

    public EventMarker(int color, long timeInMillis, Object data) {
        super(color, timeInMillis, data);
        this.timeInMillis = timeInMillis;
    }
}
