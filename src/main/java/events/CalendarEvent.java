package events;

/**
 * An event read from the device calendar. Events sort by start time, then by title.
 */
public class CalendarEvent implements Comparable<CalendarEvent> {

    public String title;
    public String description;
    public long startMillis;
    public long endMillis;
    /**
     * 1 marks an all-day event, whose times are UTC midnights; 0 a timed event.
     */
    public int type;
    /**
     * The RFC 5545 RRULE of a repeating event, or null.
     */
    public String repetitiveRule;
    /**
     * The event's colour as ARGB, 0 when it has none.
     */
    public int color;
    /**
     * Payload handed to the calendar markers.
     */
    public Object data;

    public int getColor() {
        return color;
    }

    @Override
    public int compareTo(CalendarEvent other) {
        int byStart = Long.compare(startMillis, other.startMillis);
        if (byStart != 0) {
            return byStart;
        }
        return String.valueOf(title).compareTo(String.valueOf(other.title));
    }
}
