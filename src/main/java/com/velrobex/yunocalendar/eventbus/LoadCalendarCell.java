package com.velrobex.yunocalendar.eventbus;

/**
 * Asks the calendar to load (or reload) the cells of one month, for example after a note of that
 * month changed.
 */
public class LoadCalendarCell {

    public final int year;

    /**
     * 1 for January.
     */
    public final int month;

    /**
     * True to drop cached cells of the month and build them again.
     */
    public final boolean reload;

    public LoadCalendarCell(int year, int month) {
        this(year, month, false);
    }

    public LoadCalendarCell(int year, int month, boolean reload) {
        this.year = year;
        this.month = month;
        this.reload = reload;
    }
}
