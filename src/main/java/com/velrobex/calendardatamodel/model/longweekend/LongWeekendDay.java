package com.velrobex.calendardatamodel.model.longweekend;

import com.google.gson.annotations.Expose;

/**
 * One day of a LongWeekend. month is 1 to 12 in the data file; LongWeekendParser shifts it to the
 * 0-based Calendar month once after parsing.
 */
public class LongWeekendDay {

    @Expose
    private int year;
    @Expose
    private int month;
    @Expose
    private int day;

    public LongWeekendDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
