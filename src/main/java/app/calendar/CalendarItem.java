package app.calendar;

/**
 * One row of an almanac detail list: a title, an optional note, and whether it reads as
 * auspicious (shown green) or not (shown red).
 */
public class CalendarItem {

    public String title;
    public String note;
    public boolean isGood;
    /**
     * The row kind of EventListAdapter: 1 a header, 2 a sub-header, anything else a plain row.
     */
    public int type;
    /**
     * The longer text shown when the row is tapped.
     */
    public String description;

    public CalendarItem(String title, String note, boolean isGood) {
        this.title = title;
        this.note = note;
        this.isGood = isGood;
    }
}
