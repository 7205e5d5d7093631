package model;

/**
 * A calendar account on the device whose events the app can show.
 */
public class CalendarAccount {

    public long id;
    public String displayName;
    public String accountName;
    /**
     * The calendar's own colour as ARGB.
     */
    public int color;
    /**
     * The colour first read from the device, restored when the user picks it again.
     */
    public int defaultColor;
    /**
     * A colour the user picked in the app, 0 when none.
     */
    public int customColor;
    /**
     * Whether the account's events are shown.
     */
    public boolean selected;
}
