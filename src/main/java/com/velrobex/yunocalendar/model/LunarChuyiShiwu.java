/*
 * Holds a Gregorian calendar date so that such dates can be sorted by time. The lunar date given
 * to the constructor and setter is discarded.
 */
package com.velrobex.yunocalendar.model;

import lunar.LunarCalendar;

import java.util.Calendar;

public class LunarChuyiShiwu implements Comparable<LunarChuyiShiwu>{
    private Calendar calendar;
    private LunarCalendar.LunarDate lunarDate;

    public LunarChuyiShiwu() {
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar gregorianCalendar) {
        this.calendar = gregorianCalendar;
    }

    // The lunar date argument is not stored.
    public LunarChuyiShiwu(Calendar gregorianCalendar, LunarCalendar.LunarDate lunarDate) {
        this.calendar = gregorianCalendar;
    }

    /**
     * Returns the seconds between the two calendars, cast to int. Both calendars must be non-null,
     * and the no-argument constructor leaves calendar null until setCalendar is called.
     */
    @Override
    public int compareTo(LunarChuyiShiwu o) {
        return (int) ((getCalendar().getTimeInMillis() - o.getCalendar().getTimeInMillis())/1000);
    }

    // Always null: the lunar date is never kept.
    public LunarCalendar.LunarDate getLunarDate() {
        return null;
    }

    public void setLunarDate(LunarCalendar.LunarDate lunarDate) {
    }
}
